/*
 * Checks the module's JavaScript-facing behaviour through the shared helpers, asserting on the
 * ordered received lines. The field initializer gives each test a fresh module and an empty log.
 * Recognizer and broadcast work runs only after idle.
 */
package com.ralnotor;

import static com.ralnotor.VoiceToTextExample.*;
import static org.junit.Assert.*;

import android.content.*;
import android.speech.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class VoiceToTextModuleTest {
  /**
   * Runs for each test instance, so received starts empty in every test.
   */
  VoiceToTextModule module = module();

  @Test
  public void availabilityFollowsTheRecognitionService() {
    module.isRecognitionAvailable(promise("available"));
    addRecognitionService();
    module.isRecognitionAvailable(promise("available"));
    // Availability is checked at call time, so registering the service between the calls changes
    // the second result.
    assertEquals(List.of("available false", "available true"), received);
  }

  @Test
  public void supportedLanguagesComeFromTheRecognitionService() {
    // With no receiver registered, the extras never get a list, so this resolves with an empty
    // array.
    module.getSupportedLanguages(promise("none"));
    idle();
    RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent i) {
        // Fills in the ordered broadcast's result extras, which the module's final receiver then
        // reads.
        getResultExtras(true).putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, new ArrayList<>(List.of("en", "fr")));
      }
    }, new IntentFilter(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS));
    module.getSupportedLanguages(promise("languages"));
    idle();
    assertEquals(List.of("none []", "languages [en, fr]"), received);
  }

  @Test
  public void theLanguageSetIsListenedIn() {
    module.setRecognitionLanguage("fr", promise("set"));
    module.getRecognitionLanguage(promise("get"));
    module.startListening(promise("start"));
    idle();
    assertEquals(List.of("set null", "get fr", "start null"), received);
    assertEquals("fr", recognizer().getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
  }

  @Test
  public void whatIsHeardReachesJavaScript() {
    module.startListening(promise("start"));
    idle();
    hear("hi");
    recognizer().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
    // The error code shows as 7.0 because the Java-only map stores ints as doubles.
    assertEquals(List.of("start null", "onSpeechPartialResults {value=[hi]}", "onSpeechResults {value=[hi]}",
        "onSpeechError {code=7.0}"), received);
  }

  @Test
  public void destroyReleasesTheRecognizer() {
    // Before any start there is no recognizer, so stop and destroy only resolve.
    module.stopListening(promise("stop"));
    module.destroy(promise("destroy"));
    module.startListening(promise("start"));
    idle();
    var first = recognizer();
    module.destroy(promise("destroy"));
    module.startListening(promise("start"));
    idle();
    assertTrue(first.isDestroyed());
    assertNotSame(first, recognizer());
    // Five promise lines (stop, destroy, start, destroy, start) and no events.
    assertEquals(5, received.size());
  }
}
