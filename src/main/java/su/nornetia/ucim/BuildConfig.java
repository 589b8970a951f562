package su.nornetia.ucim;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "su.nornetia.ucim";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "market";

  public static final int VERSION_CODE = 1331;

  public static final String VERSION_NAME = "9.2";
}
