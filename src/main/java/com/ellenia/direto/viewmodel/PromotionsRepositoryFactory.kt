package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.PromotionsRepository

/**
 * Supplies a new PromotionsRepository each time it is invoked.
 */
private object PromotionsRepositoryFactory : () -> PromotionsRepository {
    override fun invoke() = PromotionsRepository()
}
