package com.zy.zh.zyzh.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Keeps a PopupWindow out of screenshots and screen recordings. PopupWindow has no way to set
 * window flags, so its WindowManager is wrapped in a proxy that adds FLAG_SECURE to the layout
 * params of every addView and updateViewLayout.
 */
public class PopNoRecordProxy {
    private static final PopNoRecordProxy INSTANCE = new PopNoRecordProxy();

    public static PopNoRecordProxy instance() {
        return INSTANCE;
    }

    private PopNoRecordProxy() {
    }

    /**
     * Call before the popup is shown. Calling it again on the same popup changes nothing.
     */
    public void noScreenRecord(PopupWindow popupWindow) {
        if (popupWindow == null) {
            return;
        }
        try {
            Field field = PopupWindow.class.getDeclaredField("mWindowManager");
            field.setAccessible(true);
            final Object windowManager = field.get(popupWindow);
            if (windowManager == null || Proxy.isProxyClass(windowManager.getClass())) {
                return;
            }
            Object proxy = Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                    new Class[]{WindowManager.class}, new InvocationHandler() {
                        @Override
                        public Object invoke(Object o, Method method, Object[] args) throws Throwable {
                            if (args != null && ("addView".equals(method.getName()) || "updateViewLayout".equals(method.getName()))) {
                                for (Object arg : args) {
                                    if (arg instanceof WindowManager.LayoutParams) {
                                        ((WindowManager.LayoutParams) arg).flags |= WindowManager.LayoutParams.FLAG_SECURE;
                                    }
                                }
                            }
                            try {
                                return method.invoke(windowManager, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    });
            field.set(popupWindow, proxy);
        } catch (Exception e) {
            // Without access to the field the popup is shown unprotected.
        }
    }
}
