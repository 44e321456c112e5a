package com.ralnotor;

/*
 * AAPT generated file `R.java`.
 *
 * The `R.java` file defines references which corresponds to each resource of the current application.
 */

public final class R {
  private R() {}
}
