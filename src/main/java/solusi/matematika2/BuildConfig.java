package solusi.matematika2;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
