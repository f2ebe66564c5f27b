/*
 * Wraps a fragment as a function that returns it each call.
 */
package com.ellenia.direto.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: Fragment): () -> Fragment
{
    override fun invoke(): Fragment {
        return fragment
    }
}
