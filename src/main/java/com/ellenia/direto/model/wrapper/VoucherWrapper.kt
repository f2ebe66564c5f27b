/*
 * Holds the Voucher that Gson reads from a JSON "voucher" field, which may be null.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Voucher
import com.google.gson.annotations.SerializedName

data class VoucherWrapper(
  @SerializedName("voucher") var voucher: Voucher?
)
