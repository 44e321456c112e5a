/*
 * Drives the module end to end under Robolectric with no JavaScript runtime, and supplies helpers
 * that the unit tests import statically. Resolved promises and emitted events both pass through
 * receive, which prints each line and appends it to the shared received list, so tests can assert
 * on the order of "name value" strings. Work the module posts to the main looper runs only when
 * idle is called. Recognizer results are injected through the shadow of the latest recognizer. The
 * language and the heard words can be overridden with system properties.
 */
package com.ralnotor;

import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;
import android.speech.*;
import com.facebook.react.bridge.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.*;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** Stands in for React Native, calling the module as JavaScript would. */
@RunWith(RobolectricTestRunner.class)
public class VoiceToTextExample {
  /**
   * Static and shared by every test in the JVM; module() clears it, so a module must be built
   * before anything is recorded.
   */
  static final List<String> received = new ArrayList<>();

  static {
    // Makes Arguments return Java-only maps and arrays that work and print on the JVM; the static
    // mock is kept open so it stays active for all tests.
    MockedStatic<Arguments> arguments = mockStatic(Arguments.class);
    arguments.when(Arguments::createMap).thenAnswer(i -> new JavaOnlyMap());
    arguments.when(Arguments::createArray).thenAnswer(i -> new JavaOnlyArray());
  }

  static void receive(String line) {
    System.out.println(line);
    received.add(line);
  }

  static VoiceToTextModule module() {
    received.clear();
    BridgeReactContext context = new BridgeReactContext(RuntimeEnvironment.getApplication()) {
      @Override
      public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
        // Every method on the requested JavaScript module records its first two arguments, so
        // emit("onSpeechError", {code=7.0}) becomes "onSpeechError {code=7.0}".
        return mock(type, event -> {
          receive(event.getArgument(0) + " " + event.getArgument(1));
          return null;
        });
      }
    };
    return (VoiceToTextModule) new VoiceToTextPackage().createNativeModules(context).get(0);
  }

  static Promise promise(String call) {
    // Records only the first resolve argument, e.g. "start null".
    return new PromiseImpl(args -> receive(call + " " + args[0]), null);
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static ShadowSpeechRecognizer recognizer() {
    return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
  }

  static void addRecognitionService() {
    ComponentName service = new ComponentName("example", "Recognizer");
    var packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    // A service matching RecognitionService's interface makes isRecognitionAvailable report true.
    packages.addServiceIfNotPresent(service);
    packages.addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
  }

  static void hear(String... texts) {
    Bundle heard = new Bundle();
    heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(texts)));
    var recognizer = recognizer();
    // Partial results are triggered before final ones with the same texts, the order the tests
    // expect.
    recognizer.triggerOnPartialResults(heard);
    recognizer.triggerOnResults(heard);
  }

  @Test
  public void run() {
    addRecognitionService();
    var module = module();
    module.isRecognitionAvailable(promise("available"));
    module.setRecognitionLanguage(System.getProperty("language", "en-US"), promise("set"));
    module.getRecognitionLanguage(promise("language"));
    module.startListening(promise("start"));
    // Runs the posted start so a recognizer exists before hear looks it up.
    idle();
    hear(System.getProperty("words", "hello,world").split(","));
    module.stopListening(promise("stop"));
    module.destroy(promise("destroy"));
    idle();
  }
}
