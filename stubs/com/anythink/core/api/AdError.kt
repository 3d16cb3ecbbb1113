package com.anythink.core.api

/** Replaces the TopOn/AnyThink SDK's com.anythink.core.api.AdError: why an ad failed to load. */
class AdError(val code: String, val desc: String)
