/*
 * Deletes every stored address by loading them all and passing that list to deleteAll.
 */
package com.ellenia.direto.repositories

class DeleteAllAddresses(private val repository: AddressRepository) : () -> Unit {
    override fun invoke() {
        val allAddresses = repository.addressDao.getAll()

        repository.addressDao.deleteAll(allAddresses)
    }
}
