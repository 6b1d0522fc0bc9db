/*
 * Empty FileProvider subclass; all file-sharing behaviour comes from the library class.
 */
package com.ixvirex.mjpet.update;

import androidx.core.content.FileProvider;

public class UpdateApkFileProvider extends FileProvider {
}
