/*
 * Checks that models write themselves to JSON and read back through their own toJson and
 * parseJson, including a model that holds a list of nested models and one that holds a list of
 * strings. Each round trip writes one instance and reads the result into a fresh one before
 * comparing. The last two tests call a parser object directly, with a null target object when
 * writing and a null source when reading.
 */
package com.kwad.sdk.core

import com.kwad.sdk.core.json.parser.ActionBarInfoParser
import com.kwad.sdk.core.response.model.AdInfo
import com.kwad.sdk.core.response.model.AdStyleInfo
import com.kwad.sdk.scene.data.PackageInfo
import com.kwad.sdk.scene.data.SceneData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The converters through the registry, as a model's own parseJson and toJson reach them. The keys are hidden
 * strings, all "" here, so each model's last written field is the one a round trip shows.
 */
@RunWith(RobolectricTestRunner::class)
class JsonConvertersTest {

    @Test
    fun aModelWithAListOfNestedModelsGoesThereAndBack() {
        val scene = SceneData()
        scene.adList = arrayListOf(PackageInfo().apply { appName = "health" })

        val json = scene.toJson()
        // A fresh instance, so the values asserted below can only have come through the JSON.
        val back = SceneData()
        back.parseJson(json)

        assertEquals(1, back.adList.size)
        assertEquals("health", back.adList[0].appName)
    }

    @Test
    fun aShortNamedConverterGoesThereAndBackWithItsList() {
        val track = AdInfo.AdTrackInfo()
        track.urls = arrayListOf("https://track.example/1", "https://track.example/2")

        val back = AdInfo.AdTrackInfo()
        back.parseJson(track.toJson())

        // List equality also checks order, so the two URLs must come back in the order they were
        // written.
        assertEquals(track.urls, back.urls)
    }

    @Test
    fun writingSkipsDefaultsAndStartsAnObjectWhenGivenNone() {
        val bar = AdStyleInfo.PlayDetailInfo.ActionBarInfo()
        val written = ActionBarInfoParser().toJson(bar, null)
        assertNotNull(written)
        // An all-default model writes nothing, so the object created for the null target stays
        // empty.
        assertEquals(0, written.length())

        bar.cardShowTime = 3000L
        assertEquals(3000L, ActionBarInfoParser().toJson(bar, JSONObject()).optLong(""))
    }

    @Test
    fun readingNoObjectLeavesTheModelAsItWas() {
        val bar = AdStyleInfo.PlayDetailInfo.ActionBarInfo()
        bar.cardShowTime = 7L
        // A null source changes nothing: the 7 set above is not reset to a default.
        ActionBarInfoParser().parseJson(bar, null)
        assertEquals(7L, bar.cardShowTime)
    }
}
