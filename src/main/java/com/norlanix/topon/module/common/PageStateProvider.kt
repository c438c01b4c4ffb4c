/*
 * Lets splash ad code ask its host screen whether it is in the foreground.
 */
package com.norlanix.topon.module.common

interface PageStateProvider {

    val pageState: PageState
}
