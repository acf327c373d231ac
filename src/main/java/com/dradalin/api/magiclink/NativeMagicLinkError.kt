/*
 * Error value: a reason code plus an optional human-readable message.
 */
package com.dradalin.api.magiclink

public class NativeMagicLinkError(
  public val reasonCode: String,
  public val message: String? = null,
)
