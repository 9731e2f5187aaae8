/*
 * Four logging detail levels, declared in order from NONE to BODY.
 */
package com.sk.pritavex.http.converter;

public enum CustomLoggingInterceptor$Level {
    NONE,

    BASIC,

    HEADERS,

    BODY
}
