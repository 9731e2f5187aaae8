/*
 * Empty class with no fields or methods, so it carries no state.
 */
package com.sk.pritavex.entity;

public class TImage {
}
