package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.NotificationRepository

/**
 * Supplies a new NotificationRepository each time it is invoked, as a function.
 */
private object NotificationRepositoryFactory : () -> NotificationRepository {
    override fun invoke() = NotificationRepository()
}
