/*
 * Converts an ad's interaction settings to and from JSON. The public methods cast the generic info
 * and call private static workers that list the fields in the same order. Reading builds fresh
 * nested parts for the gesture and action-bar settings and parses each from its own sub-object.
 * Three numeric fields read a fallback parsed from a string and are always written; the rest are
 * written only when non-zero or true.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.evvono.healthy.spring.StringDecryptor2;

import org.json.JSONObject;

public final class x implements d_2 {

    @Override
    public final void a(b_2 jsonInfo, JSONObject jsonObject) {
        a((AdMatrixInfo.AdInteractionInfo) jsonInfo, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonInfo, JSONObject jsonObject) {
        return b((AdMatrixInfo.AdInteractionInfo) jsonInfo, jsonObject);
    }

    /**
     * No JSON means no change; otherwise all fields, including the nested parts, are replaced.
     */
    private static void a(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adInteractionInfo.interactiveStyle = jsonObject.optInt(StringDecryptor2.decrypt(""));
        // When the key is missing or not numeric, the default comes from a string parsed by the
        // Integer constructor.
        adInteractionInfo.interactivityDefaultStyle = jsonObject
                .optInt(StringDecryptor2.decrypt(""),
                        new Integer(StringDecryptor2.decrypt("")));
        adInteractionInfo.isMediaDisable = jsonObject
                .optBoolean(StringDecryptor2.decrypt(""));
        // The same fallback pattern for a long: new Long parses the string and optLong uses it
        // when the value is missing or unusable.
        adInteractionInfo.switchDefaultTime =
                jsonObject.optLong(StringDecryptor2.decrypt(""),
                        new Long(StringDecryptor2.decrypt("")));
        // Each nested part is a new instance given optJSONObject's result, which is null when its
        // key is absent.
        adInteractionInfo.shakeInfo = new AdMatrixInfo.ShakeInfo();
        adInteractionInfo.shakeInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInteractionInfo.rotateInfo = new AdMatrixInfo.RotateInfo();
        adInteractionInfo.rotateInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInteractionInfo.slideInfo = new AdMatrixInfo.SplashSlideInfo();
        adInteractionInfo.slideInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInteractionInfo.splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
        adInteractionInfo.splashActionBarInfo.parseJson(jsonObject.optJSONObject(StringDecryptor2.decrypt("")));
        adInteractionInfo.tkDefaultTimeout = jsonObject.optLong(StringDecryptor2.decrypt(""),
                new Long(StringDecryptor2.decrypt("")));
    }

    /**
     * Writes into the given object, creating one when it is null, and returns it.
     */
    private static JSONObject b(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adInteractionInfo.interactiveStyle != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""),
                    adInteractionInfo.interactiveStyle);
        }
        // Not guarded by a zero check, since reading a missing key would give the fallback instead
        // of the stored value.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""),
                adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInteractionInfo.isMediaDisable);
        }
        // Both long fields are written unconditionally, again so the stored value, not the
        // fallback, is read back.
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""), adInteractionInfo.switchDefaultTime);
        // Nested parts are passed to t.a as they are, in the order the reader builds them.
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInteractionInfo.shakeInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInteractionInfo.rotateInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInteractionInfo.slideInfo);
        com.kwad.sdk.utils.t.a(jsonObject, StringDecryptor2.decrypt(""), adInteractionInfo.splashActionBarInfo);
        com.kwad.sdk.utils.t.putValue(jsonObject, StringDecryptor2.decrypt(""),
                adInteractionInfo.tkDefaultTimeout);
        return jsonObject;
    }
}
