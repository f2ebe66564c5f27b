/*
 * Returns the fragment given at construction every time it is invoked.
 */
package com.ellenia.direto.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerLambda2(private val fragment: Fragment): () -> Fragment
{
    override fun invoke(): Fragment {
        return fragment
    }
}
