/*
 * Empty Retrofit service interface exposed as a shared singleton by AppModule.
 */
package com.norlanix.drawcopy.data.net

interface MainApi {

}
