/*
 * A Retrofit CallAdapter.Factory that claims service methods returning an RxJava 2 Completable,
 * Observable, Flowable, Single or Maybe, and builds an RxJava2CallAdapter for each one. For any
 * other return type it returns null, so Retrofit tries the next registered factory. The three
 * static creators fix the scheduler and the async setting, and every adapter built by get receives
 * those same two values. get reads the generic argument to decide whether the stream emits raw
 * Response objects, Result wrappers or plain bodies, then passes these flags with the stream kind
 * to the adapter.
 */
package com.quaronia.accurate.weather.api.calladapter;

import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.StringLookup;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

final public class CallAdapterFactories extends CallAdapter.Factory {
    /**
     * Null from create and createAsync; only createWithScheduler sets it, and it rejects a null
     * scheduler first.
     */
    private final @Nullable
    Scheduler scheduler;
    /**
     * True only for instances made by createAsync.
     */
    private final boolean isAsync;

    private CallAdapterFactories(@Nullable Scheduler scheduler, boolean isAsync) {
        this.scheduler = scheduler;
        this.isAsync = isAsync;
    }

    public static CallAdapterFactories create() {
        return new CallAdapterFactories(null, false);
    }

    public static CallAdapterFactories createAsync() {
        return new CallAdapterFactories(null, true);
    }

    public static CallAdapterFactories createWithScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException(StringLookup.decode("", ""));
        }
        return new CallAdapterFactories(scheduler, false);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        if (rawType == Completable.class) {
            // Completable 没有响应体，以 Void 作为响应类型
            return new RxJava2CallAdapter<Object>(Void.class, scheduler, isAsync, false, true, false, false, false, true);
        }
        // Observable is the case where all three flags are false.
        boolean isFlowable = rawType == Flowable.class;
        boolean isSingle = rawType == Single.class;
        boolean isMaybe = rawType == Maybe.class;
        if (rawType != Observable.class && !isFlowable && !isSingle && !isMaybe) {
            return null;// 如果既不是 Observable && Flowable && Single && Maybe (即不是RxJava).则交给其他的 CallAdapter 去处理
        }
        // A raw type such as Observable with no type argument cannot say what to emit, so it is
        // rejected. The message names the stream kind picked by the same flags.
        if (!(returnType instanceof ParameterizedType)) {
            String name = isFlowable ? StringLookup.decode("", "") : isSingle ? StringLookup.decode("", "") : isMaybe ? StringLookup.decode("", "a+44JYpun30=\n") : StringLookup.decode("", "");
            throw new IllegalStateException(name + StringLookup.decode("", "")
                    + name
                    + StringLookup.decode("", "")
                    + name
                    + StringLookup.decode("", ""));
        }
        // Examples: for Single<Response<User>> the argument is first Response<User> and is then
        // unwrapped to User with both flags false. For Maybe<Result<User>> it becomes User with
        // isResult true. For Flowable<User> it stays User with isBody true.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class<?> rawObservableType = getRawType(observableType);
        boolean isBody;
        boolean isResult;
        if (rawObservableType == Response.class) {
            // A raw Response with no type argument leaves the body type unknown, so it is
            // rejected.
            if (!(observableType instanceof ParameterizedType)) {
                throw new IllegalStateException(StringLookup.decode("", ""));
            }
            observableType = getParameterUpperBound(0, (ParameterizedType) observableType);
            isBody = false;
            isResult = false;
        } else if (rawObservableType == Result.class) {
            if (!(observableType instanceof ParameterizedType)) {
                // As with Response, a raw Result gives no body type.
                throw new IllegalStateException(StringLookup.decode("", ""));
            }
            observableType = getParameterUpperBound(0, (ParameterizedType) observableType);
            isBody = false;
            isResult = true;
        } else {
            isBody = true;
            isResult = false;
        }
        // The adapter gets the innermost body type, not the declared return type.
        return new RxJava2CallAdapter<>(observableType, scheduler, isAsync, isResult, isBody, isFlowable, isSingle, isMaybe, false);
    }
}
