package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.CategoryRepository

/**
 * Supplies a new CategoryRepository each time it is invoked.
 */
private object CategoryRepositoryFactory : () -> CategoryRepository {
    override fun invoke() = CategoryRepository()
}
