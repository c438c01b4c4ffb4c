/*
 * Supplies MainApi by creating a Retrofit proxy from the inherited genRetrofitClient.
 */
package com.norlanix.drawcopy.data.net

import com.norlanix.base.net.HftmRetrofitServiceProvider

class RetrofitServiceProvider : HftmRetrofitServiceProvider(){

    /**
     * The getter runs on each read, building a new client and proxy every time.
     */
    val mainApi: MainApi
        get() = genRetrofitClient().create(MainApi::class.java)

}
