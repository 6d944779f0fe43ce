/*
 * Fills a list screen with ten rows and gives it a back button. Each row is a pair of strings, and
 * every string comes from StringDecryptor2.decrypt when the screen is created; the pairs go to
 * LifeAdapter.setData. The view binding and the adapter are both lazy, so BindingFactory and
 * AdapterFactory run only when onCreate first reads them. setContentView must receive binding.root
 * before any view inside it is used.
 */
package com.pelvivel.superpower.ui.organ

import android.app.Activity
import android.os.Bundle
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityLifeBinding
import com.pelvivel.superpower.ui.organ.adapter.LifeAdapter
import com.evvono.healthy.spring.StatusBarHelper
import com.evvono.healthy.spring.StringDecryptor2

@BindStatusBar
class LifeActivity: BaseActivity() {

    /**
     * The first read happens at setContentView in onCreate. From then on the same binding instance
     * serves every later access to backButton and recyclerView.
     */
    private val binding by lazy { BindingFactory(this).invoke() }
    /**
     * AdapterFactory runs once here. The one LifeAdapter it returns is both attached to the
     * recycler view and given the row data.
     */
    private val adapter by lazy { AdapterFactory.invoke() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, false, false)

        binding.backButton.setOnClickListener { onBackClick() }

        // The adapter is attached before setData, so the recycler view already owns it when the
        // rows arrive.
        binding.recyclerView.adapter = adapter
        // Ten pairs are built with `to`, left string first and right string second. The list order
        // is handed to setData unchanged.
        adapter.setData(listOf(
            StringDecryptor2.decrypt("Kj8=") to StringDecryptor2.decrypt("Kj9FZxoZCgFADRFBPAYHDUEQHx5AidryiNaykNTkmrncgdv+nNfnyen0l+Thj83BgpL4iMHwyPDKie/JjMSRm8/sj+DChufdycn8i8ukj//liv3on7L6mNzIicn0ifGUk9D+lJX0gM/yk+bJyejIltP8juP1iZHVivX3ytDlhMnjgN6qlvjrhtLri8jpy9r3i8mogMvAi9r/n7LJle7Bi/zDiOSXk9D+l5bijd73nMn1x/PqltbPgfTZiJTgiNLgx+nQhML8j+Oqm9f2jOb+gO/v"),
            StringDecryptor2.decrypt("LSku") to StringDecryptor2.decrypt("LSkuBjoIDgEOLgwEABBIOkEeHQcHBwQCGwRBGkSAz6KA2vCEw/WeiMiW5cmJ3dyG7bScw8CVpOiD/cOb1PXJ7N2a3vOOyPeEjOWK9ffI/8WG1suP7ZuV+vKP8shPh+6TkfHHlLHFjdbxk87Cy/X1ltHggubTiIDNhcHNy8ziidPvgNiim9/0jObMhv3hyOHdif6AjN/FivnKmq7x"),
            StringDecryptor2.decrypt("MCog") to StringDecryptor2.decrypt("MCogBicIDgFNAEUkAhMBF0tTPRMbBQIXBgNJXYLT/8j4+YbY1o3Fu5Xj/IH+wor77c3074nrgYzd4YvT5Z6T4pfJ9Yb3xob5rpHQzZaS54rd4JHYyMjr35fsxo7+zYWu+Ivz+sj97Yb28I3xh5Tk2o/++4Tbz8vI+IngoI74xITL85GP/5fP+Inc/4f9i53575a85IPvxJHRxs3z8g=="),
            StringDecryptor2.decrypt("MCoi") to StringDecryptor2.decrypt("MCoiBicIDgFNAEUkAhMBF0tTPwIdBwoKFQxaHQIBWsHU6Yf86I/NjJbM54/96YfT9cv4+4zzrI3tyIvgwJ++75fGy4vb9on+oJP365W+9ILVzpzP/cv76ZT0y4Hs/4SF7Ije5snM34fi5o3po5Dw8A=="),
            StringDecryptor2.decrypt("Ijwi") to StringDecryptor2.decrypt("IjwiBjUdH1N9HAoTCVQnCVoaHRsTDxMKAETByOGH+JeO+/2JzvyeutuV5++L3fSJ/bKT2c2QruqD7euS5+nL/vczOT6C/8eIvvCK3shvODWJ582O57KU5MeMw/eG1+/L6NeJ/byAxO2K0vScvP+W4vWJ08GI1r2S8/OVoPqA8eGT8v3GzPeVweWE4+0="),
            StringDecryptor2.decrypt("Nigu") to StringDecryptor2.decrypt("NiguBiEeCgEOLwAPCQYJDUsXUDEGABMGARkHm9HjlLrAg+nbk/zmyPvgl+/rgs3WgpL4ivvbyODShNzygP6ElsfDjOD4huf2ye7pivWrjcvYiejAnpPilMrji8jai9a4kNfVlr/ggu/cl+j7"),
            StringDecryptor2.decrypt("Mygu") to StringDecryptor2.decrypt("MyguBiQfABVLGxYIAxoJFUIKXRUMAAIRDhlLEE0sHEAcAA8YXYfFopfI4Y3W/YT78srOyor1q43L2IPI5J+i9JXL2ovo04nluJzt6peW+4DP2pDQ6srL6pX98YPZyIq08Ijp9svG3ILs9g=="),
            StringDecryptor2.decrypt("LCgu") to StringDecryptor2.decrypt("LCguBjsODAZeCREIAxoJFUIKXRUMAAIRDhlLEE0sHEAcAA8YXYfFopvx/o3W/YT78srOyor1q43L2IPI5JGJ9ZnQ+I3n4on7np361JSD4YLc/ZPD4MrL3Z3V4oPYyouh5InR6Mnz3YTW4I3/q5bey43W3Yvu4crM94DPoo3D44PI8pGAw5jy7IHb74vVvZLN4JeT9I3h6ZPF8M3z8g=="),
            StringDecryptor2.decrypt("KCAh") to StringDecryptor2.decrypt("KCAhBj8IFlNhGAwPBRsGWWIWERYMHE6M0+HL8d6G54CO4e6E0+mQjPWY0P+B2++K6J2d+cGVqueNxu2dyv/G0eab6fSC29eLttuL8OPGyemF1O6O8bia0vSM8fiG6ejJ7umJ7q2NzeCIztKcjdifzuWK39mI9paR6NyUkMyB3P+S4fnI/dWX5vmB6/mJkdWJ1MjB1OmE1cKN1peb39eO0MOH0v7I6OSHza2NwcaJydmcvf6V+PKJ/eeL15SX7e0="),
            StringDecryptor2.decrypt("M109") to StringDecryptor2.decrypt("M109BiQIHQBBBkU1A1Q4HFwAHxxAgdvvi9e8nOz7lJP5jOb9nPb0yfHJl8bXgOHWiK7rhdvEy9HWhOPEi/mslv/6jsnXhO3Uy9vUiPGXj9jwi8/0nK7slt7XgdvvifWBkNXvlInlgNHqkdj2x9HtmtzqjuT+ha/uhPT1xt3Sh/HRjfmxm8TFjtX+hfPkxsHphvS/gfnhisXqnZTJl8zNif3ni9Wuk8rilZ75jPbYkdj2x9Htl+nxj9fYi4bViNP8zejn"),
        ))
    }

    /**
     * finish() closes this activity and does not pass any result back to the screen that started
     * it.
     */
    private fun onBackClick() {
        finish()
    }

    /**
     * A singleton Function0 whose invoke builds a new LifeAdapter on each call. The lazy adapter
     * delegate calls it only once.
     */
    private object AdapterFactory: Function0<LifeAdapter> {
        override fun invoke() = LifeAdapter()
    }

    /**
     * Keeps the activity so that layout inflation can wait until the lazy binding is first read.
     */
    private class BindingFactory(
        private val activity: Activity
    ):Function0<ActivityLifeBinding>{
        /**
         * Inflates with no parent view. The root is attached afterwards by setContentView in
         * onCreate.
         */
        override fun invoke(): ActivityLifeBinding {
            return ActivityLifeBinding.inflate(activity.layoutInflater)
        }
    }
}
