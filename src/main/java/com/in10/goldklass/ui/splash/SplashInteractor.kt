/*
 * Supplies the splash screen's country list from a JSON array cached in default shared
 * preferences, and falls back to the server on a main-thread coroutine when nothing is cached. In
 * both cases the parsed CountriesDataResponse is stored on the application object and then passed
 * to the caller's ResponseData. The launch-flag, login and user-data methods hold no logic and
 * return false where a Boolean is required.
 */
package com.in10.goldklass.ui.splash

import android.preference.PreferenceManager

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.apiservice.EpicOnAPI
import com.in10.goldklass.getset.CountriesDataResponse
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.utils.Utils

import org.json.JSONArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashInteractor : RepositoryImpl<SplashContractor.Presenter>(), SplashContractor.Repository {
    private val apiService: ApiService

    init {
        // Requires MyApplication.context to be set and to be a MyApplication; otherwise
        // constructing the interactor throws.
        apiService = (MyApplication.context?.applicationContext as MyApplication).apiService
    }

    override fun appLaunchEvent() {

    }

    override fun isAppLaunch(): Boolean {
        return false
    }
    override fun isAppLaunch(isAppLaunch: Boolean) {}
    override fun clearUserData() {}
    override fun isLoggedIn(): Boolean {
        return false
    }

    override fun cancel() {
    }

    /**
     * Reads the country list cached under the "countries" preference key. When the key is missing
     * or empty, the list is fetched from the server (EpicOnAPI.fetchCountry) and called back then.
     */
    override fun fetchCountry(data: SplashContractor.ResponseData) {
        try {
            // Creates the shared preferences holder on first use, so later reads through Utils use
            // the same object.
            if (Utils.sharedPreferences == null) {
                Utils.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                    MyApplication.context
                )
            }
            val string_country = Utils.sharedPreferences?.getString("countries", "")
            if (string_country != null && !string_country.isEmpty()) {
                // The cached value must be a JSON array; otherwise JSONArray throws, the catch
                // below prints the trace and the callback is never made.
                val countriesJson = JSONArray(string_country)
                val gsonCountry = GsonBuilder().create()
                val typeCountry = object : TypeToken<CountriesDataResponse>() {}.type
                val getCountry: CountriesDataResponse =
                    gsonCountry.fromJson<CountriesDataResponse>(countriesJson.toString(), typeCountry)
                (MyApplication.context?.applicationContext as MyApplication).country = getCountry
                data.onCountryResponse(getCountry)

            } else CoroutineScope(Dispatchers.Main).launch {
                // No list cached from the remote config: the server's getcountrystate gives it.
                val countries = EpicOnAPI(MyApplication.context!!).fetchCountry(MutableLiveData())?.body()?.countries
                    ?: return@launch
                // Round-trips the response's countries through Gson to turn them into a
                // CountriesDataResponse; a null body or countries list ends the coroutine above
                // with no callback.
                val getCountry = Gson().fromJson(Gson().toJson(countries), CountriesDataResponse::class.java)
                (MyApplication.context?.applicationContext as MyApplication).country = getCountry
                data.onCountryResponse(getCountry)
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                println("Exception => ${e1.printStackTrace()}")
            }
        }
    }
}
