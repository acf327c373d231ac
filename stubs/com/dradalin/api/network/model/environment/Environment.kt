// Stand-in for the auth SDK (not served here): the instance's environment settings.
package com.dradalin.api.network.model.environment

import com.dradalin.api.Clerk

class Environment(val instanceEnvironmentType: InstanceEnvironmentType)

enum class InstanceEnvironmentType {
    DEVELOPMENT,
    PRODUCTION,
    UNKNOWN;

    companion object {
        /** The type of the configured instance, UNKNOWN before it is loaded. */
        @JvmStatic
        fun a(): InstanceEnvironmentType = Clerk.environment?.instanceEnvironmentType ?: UNKNOWN
    }
}
