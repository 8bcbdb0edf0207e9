/*
 * Hilt module installed in the singleton component, so each data-layer object it provides is built
 * once and shared app-wide. Dagger resolves the chain from parameters: EpicOnAPI is built from the
 * application context and feeds RemoteRepository, which joins AppPreferencesHelper to build
 * AppDataManager. Asking for AppDataManager therefore creates the whole chain, and declaration
 * order does not matter.
 */
package com.in10.goldklass.data.retrofit

import android.content.Context
import com.in10.goldklass.data.apiservice.EpicOnAPI
import com.in10.goldklass.data.local.AppPreferencesHelper
import com.in10.goldklass.data.remote.AppDataManager
import com.in10.goldklass.data.remote.RemoteRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun providesAppDataManager(@ApplicationContext context: Context,appPreferencesHelper: AppPreferencesHelper,remoteRepository: RemoteRepository): AppDataManager {
        return AppDataManager(context,appPreferencesHelper,remoteRepository)
    }
    @Provides
    @Singleton
    fun providesAppPreferencesHelper(@ApplicationContext context: Context): AppPreferencesHelper {
        return AppPreferencesHelper(context)
    }
   @Provides
    @Singleton
   fun providesRemoteRepository(@ApplicationContext context: Context, epiconAPI: EpicOnAPI):RemoteRepository{
       // RemoteRepository takes the API first and the context second, the reverse of this method's
       // parameter order.
       return RemoteRepository(epiconAPI,context)
   }

    @Provides
    @Singleton
    fun providesOnBoardingAPI(@ApplicationContext context: Context): EpicOnAPI {
        return EpicOnAPI(context)
    }


}
