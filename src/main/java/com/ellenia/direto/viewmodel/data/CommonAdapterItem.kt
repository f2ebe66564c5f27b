/*
 * A marker interface with no members, implemented by the promotion adapter items.
 */
package com.ellenia.direto.viewmodel.data

interface CommonAdapterItem
