package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.UserMessageRepository

/**
 * Supplies a new UserMessageRepository each time it is invoked.
 */
private object UserMessageRepositoryFactory : () -> UserMessageRepository {
    override fun invoke() = UserMessageRepository()
}
