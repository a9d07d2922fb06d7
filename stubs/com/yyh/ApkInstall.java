// Stand-in for the YYH (AppChina) channel SDK, which can't be had here (see standin.StandIn).
package com.yyh;

/** Told when the platform's own apk has been installed. */
public interface ApkInstall {
	void InstallApkSuccess();
}
