/* Stand-in for the app's native library libnativelib.so: SetFrameActivity only loads it and declares no native methods. */
