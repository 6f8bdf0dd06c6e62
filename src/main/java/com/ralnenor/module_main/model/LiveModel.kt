/*
 * Declares an empty Serializable live model that can be passed in intents or bundles.
 */
package com.ralnenor.module_main.model

import java.io.Serializable

class LiveModel : Serializable
