package com.sk.pritavex.manager.location;

/**
 * The fix handed to LocationCallback.onLocationSuccess. The locator (app.city.location.AmapLocator)
 * keeps the fix in app.city.CityStore and reports success without a model (null), so the
 * callbacks read CityStore; no member of the model is read.
 */
public class LocationModel {
}
