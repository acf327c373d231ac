/*
 * Parses one JSON text message per call and sends the decoded value into the given ProducerScope
 * when it belongs to the stream chosen by messageType. Type 0 expects a "candle" channel and
 * builds a Candle, type 1 expects an "l2Book" channel and builds an OrderBook, and any other type
 * expects a "trades" channel and builds a list of TradeEvent. All branches use the Json instance
 * held by the parser field and catch every Throwable raised while parsing. Nothing is sent when
 * the channel filter fails, when a required field is missing or when parsing throws, and each call
 * returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ExchangeMessageParser implements ih1 {

    /**
     * Chooses the branch in invoke: 0 for candles, 1 for order books and any other value for
     * trades; it is final, so it stays the same for the lifetime of the instance.
     */
    public final int messageType;
    /**
     * Provides the Json instance used to parse every message; the order-book branch also uses the
     * static parseLevels of the same class.
     */
    public final HlMarketDataSource parser;


    /**
     * Receives the producer scope as actor and the raw message as text, and casting either to the
     * wrong type throws ClassCastException. At most one send happens per call.
     */
    @Override
    public final Object invoke(Object actor, Object text) {
        Unit unit = Unit.INSTANCE;
        Object result = null;
        HlMarketDataSource parser = this.parser;
        switch (messageType) {
            case 0:
                {
                    ProducerScope channel = (ProducerScope) actor;
                    String message = (String) text;
                    // These getClass calls are explicit null checks placed before the try, so a
                    // null scope or message throws NullPointerException out of invoke instead of
                    // being caught.
                    channel.getClass();
                    message.getClass();
                    parse: {
                        Object parsed;
                        // Anything thrown while parsing is caught and turned into Result.Failure, so a bad
                        // message never propagates out of the callback.
                        try {
                            // parseToJsonElement throws on malformed JSON and getJsonObject throws
                            // when the root is not an object; both cases end in the catch below.
                            JsonObject root = JsonElementKt.getJsonObject(parser.json.parseToJsonElement(message));
                            JsonElement channelElement = (JsonElement) ((Map) root).get("channel");
                            JsonPrimitive channelPrimitive;
                            String channelName;
                            // A missing channel key leaves channelName null, while a channel that
                            // is an object or an array makes getJsonPrimitive throw.
                            if (channelElement != null
                                    && (channelPrimitive = JsonElementKt.getJsonPrimitive(channelElement)) != null) {
                                channelName = channelPrimitive.getContent();
                            } else {
                                channelName = null;
                            }
                            // Breaking out of the labeled block leaves result null, so messages
                            // from other channels send nothing.
                            if (!qx1.w(channelName, "candle")) {
                                break parse;
                            }
                            JsonElement dataElement = (JsonElement) ((Map) root).get("data");
                            if (dataElement == null) {
                                break parse;
                            }
                            JsonObject data = JsonElementKt.getJsonObject(dataElement);
                            if (data == null) {
                                break parse;
                            }
                            // Each of t, o, h, l and c is required. An absent key, or a null from
                            // p34.K or o34.z, breaks out and drops the whole candle. getContent
                            // returns the literal text for both quoted and unquoted values, so
                            // "t":60000 and "t":"60000" are read the same way.
                            JsonElement timeElement = (JsonElement) ((Map) data).get("t");
                            if (timeElement == null) {
                                break parse;
                            }
                            JsonPrimitive timePrimitive = JsonElementKt.getJsonPrimitive(timeElement);
                            if (timePrimitive == null) {
                                break parse;
                            }
                            String timeContent = timePrimitive.getContent();
                            if (timeContent == null) {
                                break parse;
                            }
                            Long time = p34.K(timeContent);
                            if (time == null) {
                                break parse;
                            }
                            long timeValue = time;
                            // Open, high, low and close follow the same steps as the time field,
                            // with o34.z producing the Double, and any one failure discards the
                            // candle.
                            JsonElement openElement = (JsonElement) ((Map) data).get("o");
                            if (openElement == null) {
                                break parse;
                            }
                            JsonPrimitive openPrimitive = JsonElementKt.getJsonPrimitive(openElement);
                            if (openPrimitive == null) {
                                break parse;
                            }
                            String openContent = openPrimitive.getContent();
                            if (openContent == null) {
                                break parse;
                            }
                            Double open = o34.z(openContent);
                            if (open == null) {
                                break parse;
                            }
                            double openValue = open;
                            JsonElement highElement = (JsonElement) ((Map) data).get("h");
                            if (highElement == null) {
                                break parse;
                            }
                            JsonPrimitive highPrimitive = JsonElementKt.getJsonPrimitive(highElement);
                            if (highPrimitive == null) {
                                break parse;
                            }
                            String highContent = highPrimitive.getContent();
                            if (highContent == null) {
                                break parse;
                            }
                            Double high = o34.z(highContent);
                            if (high == null) {
                                break parse;
                            }
                            double highValue = high;
                            JsonElement lowElement = (JsonElement) ((Map) data).get("l");
                            if (lowElement == null) {
                                break parse;
                            }
                            JsonPrimitive lowPrimitive = JsonElementKt.getJsonPrimitive(lowElement);
                            if (lowPrimitive == null) {
                                break parse;
                            }
                            String lowContent = lowPrimitive.getContent();
                            if (lowContent == null) {
                                break parse;
                            }
                            Double low = o34.z(lowContent);
                            if (low == null) {
                                break parse;
                            }
                            double lowValue = low;
                            JsonElement closeElement = (JsonElement) ((Map) data).get("c");
                            if (closeElement == null) {
                                break parse;
                            }
                            JsonPrimitive closePrimitive = JsonElementKt.getJsonPrimitive(closeElement);
                            if (closePrimitive == null) {
                                break parse;
                            }
                            String closeContent = closePrimitive.getContent();
                            if (closeContent == null) {
                                break parse;
                            }
                            Double close = o34.z(closeContent);
                            if (close == null) {
                                break parse;
                            }
                            double closeValue = close;
                            // Volume is optional and falls back to zero
                            JsonElement volumeElement = (JsonElement) ((Map) data).get("v");
                            JsonPrimitive volumePrimitive;
                            String volumeContent;
                            Double volume;
                            double volumeValue;
                            // A volume that is present but gives null from o34.z also falls back
                            // to 0.0 and does not drop the candle.
                            if (volumeElement != null
                                    && (volumePrimitive = JsonElementKt.getJsonPrimitive(volumeElement)) != null
                                    && (volumeContent = volumePrimitive.getContent()) != null
                                    && (volume = o34.z(volumeContent)) != null) {
                                volumeValue = volume;
                            } else {
                                volumeValue = 0.0;
                            }
                            // Arguments go in the order time, open, high, low, close, volume. For
                            // data {"t":60000,"o":"1.5","h":"2","l":"1","c":"1.8"} with no v, and
                            // if the helpers accept these strings, the result is Candle(60000,
                            // 1.5, 2.0, 1.0, 1.8, 0.0).
                            parsed = new Candle(timeValue, openValue, highValue, lowValue, closeValue, volumeValue);
                        } catch (Throwable e) {
                            parsed = new Result.Failure(e);
                        }
                        // Result.Failure marks a caught failure, and only a non-failure result is kept.
                        if (!(parsed instanceof Result.Failure)) {
                            result = parsed;
                        }
                        // At this point result is either null or the Candle built above.
                        result = (Candle) result;
                    }
                    // This line is reached after a break or after the try, and a null result means
                    // the message was dropped; the return value of trySend is not used.
                    if (result != null) {
                        SendChannels.trySend(channel, result);
                    }
                    return unit;
                }
            case 1:
                {
                    ProducerScope channel = (ProducerScope) actor;
                    String message = (String) text;
                    channel.getClass();
                    message.getClass();
                    parser.getClass();
                    parse: {
                        Object parsed;
                        try {
                            JsonObject root = JsonElementKt.getJsonObject(parser.json.parseToJsonElement(message));
                            JsonElement channelElement = (JsonElement) ((Map) root).get("channel");
                            JsonPrimitive channelPrimitive;
                            String channelName;
                            if (channelElement != null
                                    && (channelPrimitive = JsonElementKt.getJsonPrimitive(channelElement)) != null) {
                                channelName = channelPrimitive.getContent();
                            } else {
                                channelName = null;
                            }
                            // Only messages for which qx1.w(channelName, "l2Book") is true go on;
                            // any other message leaves result null.
                            if (!qx1.w(channelName, "l2Book")) {
                                break parse;
                            }
                            JsonElement dataElement = (JsonElement) ((Map) root).get("data");
                            if (dataElement == null) {
                                break parse;
                            }
                            JsonObject data = JsonElementKt.getJsonObject(dataElement);
                            if (data == null) {
                                break parse;
                            }
                            JsonElement levelsElement = (JsonElement) ((Map) data).get("levels");
                            if (levelsElement == null) {
                                break parse;
                            }
                            // levels must be a JSON array; getJsonArray throws for any other
                            // element, and the catch then drops the message.
                            JsonArray levels = JsonElementKt.getJsonArray(levelsElement);
                            if (levels == null) {
                                break parse;
                            }
                            // The same levels array is read twice, with index 0 and with index 1.
                            // The first list becomes the first OrderBook argument and the second
                            // list the second argument.
                            ArrayList bidLevels = HlMarketDataSource.parseLevels(levels, 0);
                            ArrayList askLevels = HlMarketDataSource.parseLevels(levels, 1);
                            parsed = new OrderBook(bidLevels, askLevels);
                        } catch (Throwable e) {
                            parsed = new Result.Failure(e);
                        }
                        if (!(parsed instanceof Result.Failure)) {
                            result = parsed;
                        }
                        // result is null or the OrderBook, and an order book whose level lists are
                        // empty is still sent.
                        result = (OrderBook) result;
                    }
                    if (result != null) {
                        SendChannels.trySend(channel, result);
                    }
                    return unit;
                }
            default:
                {
                    ProducerScope channel = (ProducerScope) actor;
                    String message = (String) text;
                    channel.getClass();
                    message.getClass();
                    parser.getClass();
                    // Declared outside the labeled block so that both the channel-mismatch break
                    // and the normal path assign it before the check below reads it.
                    Collection trades;
                    parse: {
                        Object parsed;
                        try {
                            JsonObject root = JsonElementKt.getJsonObject(parser.json.parseToJsonElement(message));
                            JsonElement channelElement = (JsonElement) ((Map) root).get("channel");
                            JsonPrimitive channelPrimitive;
                            String channelName;
                            if (channelElement != null
                                    && (channelPrimitive = JsonElementKt.getJsonPrimitive(channelElement)) != null) {
                                channelName = channelPrimitive.getContent();
                            } else {
                                channelName = null;
                            }
                            // A channel other than trades sets trades to null, so nothing is sent.
                            if (!qx1.w(channelName, "trades")) {
                                trades = null;
                                break parse;
                            }
                            JsonElement dataElement = (JsonElement) ((Map) root).get("data");
                            Iterable dataArray;
                            // A data element that is present but is not an array makes
                            // getJsonArray throw, which fails the whole message.
                            if (dataElement != null) {
                                dataArray = JsonElementKt.getJsonArray(dataElement);
                            } else {
                                dataArray = null;
                            }
                            // A missing data field does not abort the message; the loop runs over
                            // EmptyList.INSTANCE instead.
                            Iterable items = dataArray == null ? EmptyList.INSTANCE : dataArray;
                            // parsed refers to the list before the loop starts, so trades added
                            // during iteration end up in it. If anything in the loop throws,
                            // parsed is replaced by a failure and the partial list is thrown away.
                            ArrayList list = new ArrayList<>();
                            parsed = list;
                            for (JsonElement item : (Iterable<JsonElement>) items) {
                                // Each array item must be a JSON object; a single non-object item
                                // throws and drops every trade in the message.
                                JsonObject tradeObject = JsonElementKt.getJsonObject(item);
                                JsonElement priceElement = (JsonElement) ((Map) tradeObject).get("px");
                                TradeEvent trade;
                                // px and sz are required for each trade. If either is missing, or
                                // its o34.z result is null, trade stays null and only this item is
                                // skipped while the rest of the array is still read.
                                if (priceElement != null) {
                                    JsonPrimitive pricePrimitive = JsonElementKt.getJsonPrimitive(priceElement);
                                    if (pricePrimitive != null) {
                                        String priceContent = pricePrimitive.getContent();
                                        if (priceContent != null) {
                                            Double price = o34.z(priceContent);
                                            if (price != null) {
                                                double priceValue = price;
                                                JsonElement sizeElement = (JsonElement) ((Map) tradeObject)
                                                        .get("sz");
                                                JsonPrimitive sizePrimitive;
                                                String sizeContent;
                                                Double size;
                                                if (sizeElement != null
                                                        && (sizePrimitive = JsonElementKt.getJsonPrimitive(sizeElement))
                                                        != null && (sizeContent = sizePrimitive.getContent()) != null
                                                        && (size = o34.z(sizeContent)) != null) {
                                                    double sizeValue = size;
                                                    JsonElement sideElement = (JsonElement) ((Map) tradeObject)
                                                            .get("side");
                                                    JsonPrimitive sidePrimitive;
                                                    String sideContent;
                                                    if (sideElement != null
                                                            && (sidePrimitive = JsonElementKt.getJsonPrimitive(sideElement))
                                                            != null) {
                                                        sideContent = sidePrimitive.getContent();
                                                    } else {
                                                        sideContent = null;
                                                    }
                                                    // isBuy is the result of qx1.w(sideContent, "B"),
                                                    // and a missing side passes null.
                                                    boolean isBuy = qx1.w(sideContent, "B");
                                                    JsonElement timeElement = (JsonElement) ((Map) tradeObject)
                                                            .get("time");
                                                    JsonPrimitive timePrimitive;
                                                    String timeContent;
                                                    Long time;
                                                    long timeValue;
                                                    // The time field is optional and falls back to 0L
                                                    // when it is absent or when p34.K returns null.
                                                    if (timeElement != null
                                                            && (timePrimitive = JsonElementKt.getJsonPrimitive(timeElement))
                                                            != null && (timeContent = timePrimitive.getContent()) != null
                                                            && (time = p34.K(timeContent)) != null) {
                                                        timeValue = time;
                                                    } else {
                                                        timeValue = 0L;
                                                    }
                                                    // Arguments go in the order price, size, isBuy,
                                                    // time. For {"px":"10.5","sz":"2"} with no side or
                                                    // time, and if the helpers accept these strings,
                                                    // this gives TradeEvent(10.5, 2.0, isBuy, 0).
                                                    trade = new TradeEvent(priceValue, sizeValue, isBuy, timeValue);
                                                } else {
                                                    trade = null;
                                                }
                                            } else {
                                                trade = null;
                                            }
                                        } else {
                                            trade = null;
                                        }
                                    } else {
                                        trade = null;
                                    }
                                } else {
                                    trade = null;
                                }
                                if (trade != null) {
                                    list.add(trade);
                                }
                            }
                        } catch (Throwable e) {
                            // Any throw inside the try, including one in the middle of the loop,
                            // discards the list built so far.
                            parsed = new Result.Failure(e);
                        }
                        // trades is null after a failure; otherwise it is the list, which may be
                        // empty.
                        trades = (List) (parsed instanceof Result.Failure ? null : parsed);
                    }
                    if (trades != null) {
                        // An empty list is not sent, so a trades message with no usable items
                        // produces nothing. With two items where one lacks sz, a one-element list
                        // is sent.
                        if (!trades.isEmpty()) {
                            result = trades;
                        }
                        if (result != null) {
                            SendChannels.trySend(channel, result);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * The int chooses the parsing branch for every later call to invoke.
     */
    public ExchangeMessageParser(HlMarketDataSource hlMarketDataSource, int i) {
        messageType = i;
        parser = hlMarketDataSource;
    }
}
