/*
 * Pulls ad details out of a wrapped ad object. It follows a fixed chain of private fields via
 * reflection until it reaches a JSONObject, then hands that to RippedAdParser. A null link
 * anywhere in the chain, or any exception, yields null.
 */
package com.evvono.healthy.spring;

import com.fun.ad.sdk.internal.api.config.Ssp;
import com.fun.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.fun.ad.sdk.internal.api.ripper.RippedAd;
import com.fun.ad.sdk.internal.api.utils.LogPrinter;
import com.fun.ad.sdk.internal.api.utils.ReflectionUtils;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class ReflectAdRipper extends BaseAdRipper {

    @Override
    public RippedAd getRippedAdInternal(Object r) {
        // A null input yields null without touching reflection.
        if (r == null) {
            return null;
        }
        try {
            // Walk the SDK's internal fields down to the raw ad JSON.
            Object object = ((AdWrapper)r).ad;
            // The first field is declared two superclasses above the wrapped ad's class;
            // setAccessible lets private fields be read.
            Field f = object.getClass().getSuperclass().getSuperclass().getDeclaredField("");
            f.setAccessible(true);
            object = f.get(object);
            if (object == null) {
                return null;
            }

            f = object.getClass().getDeclaredField("");
            f.setAccessible(true);
            object = f.get(object);
            if (object == null) {
                return null;
            }
            // The value is passed through ReflectionUtils.findField with a fully qualified class
            // name, and a null result ends the walk.
            object = ReflectionUtils.findField("com.qq.e.comm.plugin.intersitial2.h", object);
            if (object == null) {
                return null;
            }

            f = object.getClass().getDeclaredField("");
            f.setAccessible(true);
            object = f.get(object);
            if (object == null) {
                return null;
            }

            // The final field is declared on the superclass and cast to JSONObject; a cast failure
            // falls into the catch below.
            f = object.getClass().getSuperclass().getDeclaredField("");
            f.setAccessible(true);
            JSONObject jsonObject = (JSONObject) f.get(object);
            if (jsonObject == null) {
                return null;
            }
            return RippedAdParser.parse(jsonObject);
        } catch (Exception e) {
            LogPrinter.e(e);
        }
        return null;
    }

    /**
     * Passes the pid to BaseAdRipper.
     */
    public ReflectAdRipper(Ssp.Pid pid) {
        super(pid);
    }
}
