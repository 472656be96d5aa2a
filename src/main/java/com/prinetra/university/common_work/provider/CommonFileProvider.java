/*
 * Subclasses FileProvider with no changes, giving this module its own provider class.
 */
package com.prinetra.university.common_work.provider;

import androidx.core.content.FileProvider;

public class CommonFileProvider extends FileProvider {
}
