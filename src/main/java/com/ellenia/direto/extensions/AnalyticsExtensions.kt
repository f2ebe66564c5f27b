/*
 * Gives every object an analytics property that returns Analytics.getInstance() on each read.
 */
package com.ellenia.direto.extensions

import com.ellenia.direto.utils.Analytics

val Any.analytics: Analytics
    get() = Analytics.getInstance()
