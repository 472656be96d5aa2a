package com.prinetra.university.common_work.okGo.httpOkGo.base;

import com.google.gson.Gson;
import com.lzy.okgo.convert.Converter;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.RaiseBaseBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Turns a reply into T with Gson. T is given to the constructor, or read from an anonymous
 * subclass (new JsonConvert&lt;BaseBean&lt;X&gt;&gt;() {}). A String T gets the raw text. An envelope
 * (BaseBean, RaiseBaseBean) whose code is not success becomes a BaseException with the server's
 * code and message, so the call ends in onError.
 */
public class JsonConvert<T> implements Converter<T> {
    private static final Gson GSON = new Gson();

    private final Type type;

    public JsonConvert() {
        this.type = typeArgument(getClass(), JsonConvert.class);
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return parse(body.string(), type);
    }

    /**
     * Parses text as type and checks the envelope. An unresolved T (Object) is read as a BaseBean.
     */
    @SuppressWarnings("unchecked")
    public static <T> T parse(String text, Type type) throws BaseException {
        if (type == String.class) {
            return (T) text;
        }
        Object bean = GSON.fromJson(text, type == null || type == Object.class ? BaseBean.class : type);
        if (bean instanceof BaseBean) {
            BaseBean<?> baseBean = (BaseBean<?>) bean;
            if (!baseBean.isSuccess()) {
                throw new BaseException(baseBean.getCode(), baseBean.getMessage());
            }
        } else if (bean instanceof RaiseBaseBean) {
            RaiseBaseBean<?> raiseBean = (RaiseBaseBean<?>) bean;
            if (!raiseBean.isSuccess()) {
                Object message = raiseBean.getMessage();
                throw new BaseException(raiseBean.getStatus(), message instanceof String ? (String) message : null);
            }
        }
        return (T) bean;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * The type that subclass cls gives to the first type parameter of base, following type
     * variables up the class chain; Object when it stays open.
     */
    public static Type typeArgument(Class<?> cls, Class<?> base) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> current = cls;
        while (current != null && current != base) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                Class<?> raw = (Class<?>) parameterized.getRawType();
                TypeVariable<?>[] variables = raw.getTypeParameters();
                Type[] arguments = parameterized.getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    Type argument = arguments[i];
                    bound.put(variables[i], bound.containsKey(argument) ? bound.get(argument) : argument);
                }
                current = raw;
            } else {
                current = (Class<?>) superType;
            }
        }
        if (current == null) {
            return Object.class;
        }
        Type resolved = bound.get(base.getTypeParameters()[0]);
        return resolved == null || resolved instanceof TypeVariable ? Object.class : resolved;
    }
}
