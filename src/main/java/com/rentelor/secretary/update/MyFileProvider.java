/*
 * Subclasses FileProvider with an empty body, so it inherits all behaviour unchanged.
 */
package com.rentelor.secretary.update;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
