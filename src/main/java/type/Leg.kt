package type

import com.apollographql.apollo3.api.ObjectType

class Leg {
  companion object {
    val type: ObjectType = ObjectType.Builder("Leg").build()
  }
}
