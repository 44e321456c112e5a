/*
 * Declares the React Native module that JavaScript reaches as "VoiceToText", covering speech
 * recognition start and stop, language choice and listener bookkeeping; each abstract method is
 * left to a subclass, and most report results through a Promise.
 */
package com.ralnotor;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeVoiceToTextSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * getName returns this string, so renaming it changes the name callers use.
   */
  public static final String NAME = "VoiceToText";

  public NativeVoiceToTextSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void addListener(String eventName);

  @ReactMethod
  public abstract void destroy(Promise promise);

  @ReactMethod
  public abstract void getRecognitionLanguage(Promise promise);

  @ReactMethod
  public abstract void getSupportedLanguages(Promise promise);

  @ReactMethod
  public abstract void isRecognitionAvailable(Promise promise);

  /**
   * count arrives as a double because JavaScript numbers cross the bridge as doubles.
   */
  @ReactMethod
  public abstract void removeListeners(double count);

  @ReactMethod
  public abstract void setRecognitionLanguage(String language, Promise promise);

  @ReactMethod
  public abstract void startListening(Promise promise);

  @ReactMethod
  public abstract void stopListening(Promise promise);
}
