package com.caltarix.prime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.prime.adapter.UpdateUserMembershipMutation_ResponseAdapter
import com.caltarix.prime.adapter.UpdateUserMembershipMutation_VariablesAdapter
import com.caltarix.prime.selections.UpdateUserMembershipMutationSelections

/**
 * Mutation that turns the membership's auto-renewal on, for the purchase named by bookingId.
 */
data class UpdateUserMembershipMutation(
  val bookingId: String,
) : Mutation<UpdateUserMembershipMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUserMembershipMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateUserMembershipMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
    .selections(UpdateUserMembershipMutationSelections.__root)
    .build()

  data class Data(
    val updateUserMembership: UpdateUserMembership?,
  ) : Mutation.Data

  data class UpdateUserMembership(
    val autoRenewalStatus: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "f67c159b6843a16bc883c3282b45855ff133a3c0eb8dfd5637012a34cc39f13f"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserMembership(${'$'}bookingId: String!) { updateUserMembership(updateUserMembershipRequest: { action: ACTIVATE_RENEWAL_STATUS shoppingInfo: { shoppingId: ${'$'}bookingId shoppingType: CART } } ) { autoRenewalStatus } }"

    const val OPERATION_NAME: String = "UpdateUserMembership"
  }
}
