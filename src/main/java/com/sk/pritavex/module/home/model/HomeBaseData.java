/*
 * Empty model class with no fields or methods; holds no data.
 */
package com.sk.pritavex.module.home.model;

public class HomeBaseData {}
