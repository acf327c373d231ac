/*
 * Turns the text of a Hyperliquid metaAndAssetCtxs response into MarketAsset values for one dex.
 * parseMarkets walks the universe array and the context array side by side by index. It reads
 * prices and sizes through readDouble and reads leverage and flags from the metadata. Each market
 * is given a category from the categories map, keyed by its lowercased, prefixed name. Markets
 * lacking a context, a name or any price are dropped, so the result can be shorter than the
 * universe; the class holds no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Hyperliquid's metaAndAssetCtxs answer read into markets (moved here from TradingDeskUi). */
public final class MarketParsing {
    /**
     * Private so the class is never instantiated; it only groups the two static functions.
     */
    private MarketParsing() {
    }

    /**
     * Builds markets from a two-element response array. Element 0 is an object whose "universe"
     * lists market metadata; element 1 lists per-market contexts in the same order. A missing
     * "universe" or context array gives an empty list.
     */
    public static final List<MarketAsset> parseMarkets(String response, String dex, Map categories, Json json) {
        // Each getClass() call throws NullPointerException when its argument is null, before any
        // parsing starts.
        response.getClass();
        dex.getClass();
        categories.getClass();
        json.getClass();
        // getJsonArray throws when the parsed root is not a JSON array, so malformed text fails
        // with an exception rather than an empty list.
        JsonArray root = JsonElementKt.getJsonArray(json.parseToJsonElement(response));
        // root.get(0) throws on an empty array, and getJsonObject throws when element 0 is not an
        // object; a missing universe key falls through to the empty list instead.
        JsonElement universeElement = (JsonElement) ((Map) JsonElementKt.getJsonObject(root.get(0)))
                .get((Object) "universe");
        if (universeElement != null) {
            JsonArray universe = JsonElementKt.getJsonArray(universeElement);
            if (universe != null) {
                // getOrNull gives null for a one-element root, which also ends in the empty list.
                JsonElement contextsElement = (JsonElement) CollectionsKt.getOrNull(root, 1);
                if (contextsElement != null) {
                    JsonArray contexts = JsonElementKt.getJsonArray(contextsElement);
                    if (contexts != null) {
                        // The list is sized for every universe entry, though skipped markets leave
                        // it shorter; the output keeps universe order.
                        int size = universe.size();
                        ArrayList markets = new ArrayList<>(size);
                        int count = universe.size();
                        for (int index = 0; index < count; index++) {
                            // getJsonObject throws if a universe entry is not an object, which
                            // aborts the whole parse.
                            JsonObject meta = JsonElementKt.getJsonObject(universe.get(index));
                            // Contexts are matched by index. A market with no context at its index
                            // is skipped.
                            JsonElement contextElement = (JsonElement) CollectionsKt.getOrNull(contexts, index);
                            if (contextElement != null) {
                                JsonObject context = JsonElementKt.getJsonObject(contextElement);
                                if (context != null) {
                                    // A universe entry without a name key is skipped.
                                    JsonElement nameElement = (JsonElement) ((Map) meta).get((Object) "name");
                                    if (nameElement != null) {
                                        JsonPrimitive namePrimitive = JsonElementKt.getJsonPrimitive(nameElement);
                                        if (namePrimitive != null) {
                                            // getContent returns the primitive's text without
                                            // quotes, so a numeric name would become its digits.
                                            String name = namePrimitive.getContent();
                                            if (name != null) {
                                                // markPx is preferred and midPx is the fallback. A
                                                // market with neither is skipped.
                                                Double price = readDouble(context, "markPx");
                                                if (price == null) {
                                                    price = readDouble(context, "midPx");
                                                    if (price == null) {
                                                        continue;
                                                    }
                                                }
                                                double markPrice = price;
                                                Double openInterestValue = readDouble(context, "openInterest");
                                                // Missing open interest counts as 0.0, which makes
                                                // the notional computed below 0.0 too.
                                                double openInterest = openInterestValue != null ? openInterestValue.doubleValue() : 0.0;
                                                String symbol;
                                                // Symbols get a "dex:" prefix unless dex is empty or
                                                // the name already contains ':'. For example, dex
                                                // "abc" with name "XYZ" gives "abc:XYZ".
                                                if (dex.length() == 0 || StringsKt.contains(name, ':', false)) {
                                                    symbol = name;
                                                } else {
                                                    // name itself stays unprefixed here; it is rewritten
                                                    // with the same prefix later, only for the category
                                                    // lookup.
                                                    symbol = dex + ":" + name;
                                                }
                                                JsonElement leverageElement = (JsonElement) ((Map) meta)
                                                        .get((Object) "maxLeverage");
                                                JsonPrimitive leveragePrimitive;
                                                String leverageText;
                                                Double leverageValue;
                                                int maxLeverage;
                                                if (leverageElement != null
                                                        && (leveragePrimitive = JsonElementKt.getJsonPrimitive(leverageElement))
                                                        != null && (leverageText = leveragePrimitive.getContent()) != null
                                                        && (leverageValue = NumberParsing.toDoubleOrNull(leverageText)) != null) {
                                                    // maxLeverage is truncated toward zero ("20.5" gives
                                                    // 20). It defaults to 1 when missing or unparseable.
                                                    maxLeverage = (int) leverageValue.doubleValue();
                                                } else {
                                                    // Fallback for a missing key or for content that
                                                    // NumberParsing rejects.
                                                    maxLeverage = 1;
                                                }
                                                // Previous-day price and day volume both default to
                                                // 0.0 when absent, unlike funding and oracle price
                                                // below.
                                                Double previousDayValue = readDouble(context, "prevDayPx");
                                                double previousDayPrice;
                                                if (previousDayValue != null) {
                                                    previousDayPrice = previousDayValue;
                                                } else {
                                                    previousDayPrice = 0.0;
                                                }
                                                Double volumeValue = readDouble(context, "dayNtlVlm");
                                                double dayVolume;
                                                if (volumeValue != null) {
                                                    dayVolume = volumeValue;
                                                } else {
                                                    dayVolume = 0.0;
                                                }
                                                // Open interest is converted to notional at the mark
                                                // price: 1500 at 2.0 gives 3000.0.
                                                double openInterestNotional = openInterest * markPrice;
                                                // funding and oraclePrice stay null when missing or
                                                // unparseable and are passed on to MarketAsset as
                                                // null.
                                                Double funding = readDouble(context, "funding");
                                                Double oraclePrice = readDouble(context, "oraclePx");
                                                JsonElement delistedElement = (JsonElement) ((Map) meta)
                                                        .get((Object) "isDelisted");
                                                JsonPrimitive delistedPrimitive;
                                                String delistedText;
                                                Boolean delistedValue;
                                                boolean delisted;
                                                // An absent or unparseable flag counts as false.
                                                if (delistedElement != null
                                                        && (delistedPrimitive = JsonElementKt.getJsonPrimitive(delistedElement))
                                                        != null && (delistedText = delistedPrimitive.getContent()) != null
                                                        && (delistedValue = StringExtensions.toBooleanOrNull(delistedText)) != null) {
                                                    // delisted takes toBooleanOrNull's answer directly;
                                                    // the same pattern repeats for onlyIsolated below.
                                                    delisted = delistedValue;
                                                } else {
                                                    delisted = false;
                                                }
                                                JsonElement isolatedElement = (JsonElement) ((Map) meta)
                                                        .get((Object) "onlyIsolated");
                                                JsonPrimitive isolatedPrimitive;
                                                String isolatedText;
                                                Boolean isolatedValue;
                                                boolean onlyIsolated;
                                                if (isolatedElement != null
                                                        && (isolatedPrimitive = JsonElementKt.getJsonPrimitive(isolatedElement))
                                                        != null && (isolatedText = isolatedPrimitive.getContent()) != null
                                                        && (isolatedValue = StringExtensions.toBooleanOrNull(isolatedText)) != null) {
                                                    onlyIsolated = isolatedValue;
                                                } else {
                                                    onlyIsolated = false;
                                                }
                                                MarketClass category;
                                                // Markets with an empty dex are always PERP. Others
                                                // are looked up by their lowercased, prefixed name,
                                                // and a name missing from categories ends as
                                                // OTHER_HIP3.
                                                if (dex.length() == 0) {
                                                    category = MarketCategory.PERP;
                                                } else {
                                                    if (!StringsKt.contains(name, ':', false)) {
                                                        // name is reassigned to its prefixed form only for
                                                        // the lookup; symbol was fixed earlier and does not
                                                        // change.
                                                        name = dex + ":" + name;
                                                    }
                                                    // Locale.ROOT keeps lowercasing independent of the
                                                    // device locale; dex "abc" with name "XYZ" gives the
                                                    // key "abc:xyz".
                                                    String lookupKey = name.toLowerCase(Locale.ROOT);
                                                    lookupKey.getClass();
                                                    // A non-String value in categories throws
                                                    // ClassCastException at this cast, and an absent key
                                                    // is treated as an empty category name.
                                                    String categoryName = (String) categories.get(lookupKey);
                                                    if (categoryName == null) {
                                                        categoryName = "";
                                                    }
                                                    // Checks run in this order and the first match wins:
                                                    // "crypto" exactly, then stock or equit, indice or
                                                    // "index", commod or "rwa", "fx" or forex, then
                                                    // preipo or pre-ipo.
                                                    if (categoryName.equals("crypto")) {
                                                        // Only the exact value "crypto" counts; a value such
                                                        // as "crypto-majors" falls through to the checks
                                                        // below.
                                                        category = MarketCategory.HIP3_CRYPTO;
                                                    } else {
                                                        // "index", "rwa" and "fx" are exact matches, so a
                                                        // category of "fx-majors" is not FX by that check
                                                        // and can only reach FX through the forex test.
                                                        category = !StringExtensions.containsText(categoryName, "stock", false) && !StringExtensions.containsText(categoryName, "equit", false)
                                                                ? !StringExtensions.containsText(categoryName, "indice", false) && !categoryName.equals("index")
                                                                ? !StringExtensions.containsText(categoryName, "commod", false) && !categoryName.equals("rwa")
                                                                ? !categoryName.equals("fx") && !StringExtensions.containsText(categoryName, "forex", false)
                                                                ? !StringExtensions.containsText(categoryName, "preipo", false)
                                                                && !StringExtensions.containsText(categoryName, "pre-ipo", false) ? MarketCategory.OTHER_HIP3
                                                                : MarketCategory.PRE_IPO : MarketCategory.FX : MarketCategory.COMMODITY : MarketCategory.INDEX
                                                                : MarketCategory.STOCK;
                                                    }
                                                }
                                                // Argument order matters here: prices come before
                                                // volume and notional, and dex is passed unprefixed
                                                // alongside the prefixed symbol.
                                                markets.add(new MarketAsset(symbol, maxLeverage, markPrice, previousDayPrice, dayVolume, openInterestNotional,
                                                        funding, oraclePrice, delisted, onlyIsolated, dex, category));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Returned even when every market was skipped, as an empty mutable list.
                        return markets;
                    }
                }
            }
        }
        // Reached when the universe key is absent or the root has no second element.
        return CollectionsKt.emptyList();
    }

    /**
     * Reads a field as a double from its primitive content, so quoted numbers such as "1.25" parse
     * too. A missing key or unparseable content gives null.
     */
    public static final Double readDouble(JsonObject object, String key) {
        // The JsonObject is read through its Map view; only the named key is consulted.
        JsonElement element = (JsonElement) ((Map) object).get((Object) key);
        if (element != null) {
            JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(element);
            if (jsonPrimitive != null) {
                String content = jsonPrimitive.getContent();
                if (content != null) {
                    return NumberParsing.toDoubleOrNull(content);
                }
            }
        }
        // Null lets callers pick their own default, as parseMarkets does with 0.0 or by skipping
        // the market.
        return null;
    }
}
