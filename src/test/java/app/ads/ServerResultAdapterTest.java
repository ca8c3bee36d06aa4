/*
 * Checks how AdCallbackHandler and CallbackDispatcher turn server results into what the app's
 * callbacks receive. It covers the free-use switch and its cache, jokes with their HTML entities
 * removed, and weather with its fields copied over. Each callback adds what it is given to got, so
 * the order of calls is the order of the list.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dispatch.CallbackDispatcher;
import callback.BaseTableCallback;
import stark.common.apis.base.JokeBean;
import stark.common.apis.base.Weather;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkJokeBean;
import stark.common.bean.StkWeather;

@RunWith(RobolectricTestRunner.class)
public class ServerResultAdapterTest {
    private final List<Object> got = new ArrayList<>();
    /**
     * Records only the data argument, including null when a request fails.
     */
    private final BaseTableCallback table = (ok, msg, data) -> got.add(data);

    @Test
    public void switchIsTakenFromTheBeanElseFromTheCacheElseOn() {
        // The sequence is: offline with nothing cached gives true; a bean with value 0 gives false
        // and is cached; offline again gives the cached false.
        AdCallbackHandler handler = new AdCallbackHandler((IReqRetCallback<Boolean>) (ok, msg, on) -> got.add(on), 13);
        handler.onResult(false, "offline", null);
        AppSwitchBean off = new AppSwitchBean();
        handler.onResult(true, "", off);
        handler.onResult(false, "offline", null);
        assertEquals(Arrays.asList(true, false, false), got);
        // The cached switch is stored as JSON under its own preference key.
        assertEquals("{\"value\":0}", SPStaticUtils.getString("app_switch_getFreeNumUseSwitch"));
    }

    @Test
    public void jokesLoseTheirEntitiesAndWeatherKeepsItsFields() {
        StkJokeBean joke = new StkJokeBean();
        joke.setContent("a&nbsp;b&nbsp;c");
        // A successful joke list reaches the callback with each "&nbsp;" removed. For example,
        // "a&nbsp;b&nbsp;c" becomes "abc".
        new AdCallbackHandler(table, 0).onResult(true, "", Arrays.asList(joke));
        // A failed request passes null data to the callback.
        new AdCallbackHandler(table, 0).onResult(false, "", null);
        assertEquals("{\"content\":\"abc\"}", GsonUtils.toJson(((List<JokeBean>) got.get(0)).get(0)));
        assertNull(got.get(1));

        StkWeather sky = new StkWeather();
        sky.city = "Oslo";
        sky.weather = "snow";
        sky.temperature = "-3";
        // Weather goes through CallbackDispatcher instead, and city, weather and temperature must
        // survive the conversion unchanged.
        new CallbackDispatcher(table, 0).onResult(true, "", sky);
        Weather weather = (Weather) got.get(2);
        assertEquals("Oslo snow -3", weather.city + " " + weather.weather + " " + weather.temperature);
    }
}
