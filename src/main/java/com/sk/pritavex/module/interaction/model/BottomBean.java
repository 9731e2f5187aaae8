/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.sk.pritavex.module.interaction.model;

public class BottomBean {
}
