/*
 * Each test starts an in-process HTTP server on a free port. Its contexts record the Session
 * header and request body under the request path, then answer with a fixed status and JSON.
 * client() logs a session into UserSessionParamsStorage that points at that port, and the API
 * interface is created from the ApiClient. runBlocking drives each suspend call, so the test can
 * assert both on what the server recorded and on the Result.
 */
package su.nornetia.restapi.infrastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import su.nornetia.restapi.api.FileResourcesApi;
import su.nornetia.restapi.api.SystemApi;
import su.nornetia.restapi.model.MapEntryRestDTOSystemSettingsConstantsString;
import su.nornetia.restapi.model.NameRestDTO;
import su.nornetia.restapi.model.SystemRestDTO;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.ApiAuthenticator;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.LoginState;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorage;
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo;

/**
 * ApiClient against a local HTTP endpoint, with ApiAuthenticator as RestService hands it over:
 * the call goes to the logged-in server under /api/rs/ with the Session header, and the JSON
 * answer (or error body) comes back parsed into a Result.
 */
public class ApiClientTest {
  private HttpServer server;
  /**
   * Keyed by request path and written on the server's threads; String.valueOf stores a missing
   * header as the text "null", since a ConcurrentHashMap takes no null values.
   */
  private final Map<String, String> sessionHeaders = new ConcurrentHashMap<>();
  private final Map<String, String> requestBodies = new ConcurrentHashMap<>();
  /**
   * Served as a quoted JSON string by the create endpoint and compared after parsing as a UUID.
   */
  private static final String RESOURCE_ID = "3f2b8c1e-7d4a-4b6e-9c0f-1a2b3c4d5e6f";

  @Before
  public void startServer() throws IOException {
    // Port 0 makes the system pick a free port, which client() reads back; backlog 0 takes the
    // system default.
    server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    server.createContext("/api/rs/public/system/info", exchange -> respond(exchange, 200,
        "{\"apiVersion\":\"4.2\",\"systemInstallationType\":\"DEB_PACKETS\","
            + "\"systemSettings\":[{\"key\":\"IS_OWN_VIDEO_MIRROR\",\"value\":\"true\"}]}"));
    server.createContext("/api/rs/public/system/media-info", exchange -> respond(exchange, 403,
        "{\"reason\":\"LICENSE_INVALID\",\"message\":\"no licence\"}"));
    server.createContext("/api/rs/resources/create", exchange -> respond(exchange, 200, "\"" + RESOURCE_ID + "\""));
    // A 204 with no body, which respond sends with length -1.
    server.createContext("/api/rs/system/sms-approval", exchange -> respond(exchange, 204, null));
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  /**
   * Records before answering, and reads the request body to its end even when it is unused. For
   * the resource id the body is 38 bytes (36 characters plus two quotes), sent as a fixed
   * Content-Length; a null json sends -1, meaning no body at all.
   */
  private void respond(HttpExchange exchange, int code, String json) throws IOException {
    String path = exchange.getRequestURI().getPath();
    sessionHeaders.put(path, String.valueOf(exchange.getRequestHeaders().getFirst("Session")));
    try (InputStream in = exchange.getRequestBody()) {
      requestBodies.put(path, new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
    byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json");
    exchange.sendResponseHeaders(code, json == null ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** A client as RestService builds it, with a logged-in session on the local server. */
  private ApiClient client() {
    UserSessionParamsStorage session = new UserSessionParamsStorage();
    session.setSessionToken("token-42");
    // The server part of the credentials carries the real port, so requests reach this server.
    session.setLastUserCredentials(new UserCredentialsInfo("alice", "s3cret", "localhost:" + server.getAddress().getPort()));
    session.setState(LoginState.LOGGED_IN);
    // http keeps the test free of certificates; host and port come from the session.
    return new ApiClient("http://localhost/api/rs/", new OkHttpClient.Builder().addInterceptor(new ApiAuthenticator(session)));
  }

  @Test
  public void callCarriesSessionAndParsesJson() throws Exception {
    SystemApi api = client().createService(SystemApi.class);
    // runBlocking passes its continuation to the suspend API method, so the Java test waits for
    // the Result.
    Result<SystemRestDTO> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> api.getSystemInfo(continuation));

    assertEquals("token-42", sessionHeaders.get("/api/rs/public/system/info"));
    assertTrue(ResultKt.isSuccess(result));
    SystemRestDTO info = ResultKt.asSuccess(result).getValue();
    assertEquals("4.2", info.getApiVersion());
    assertEquals(SystemRestDTO.SystemInstallationType.DEB_PACKETS, info.getSystemInstallationType());
    MapEntryRestDTOSystemSettingsConstantsString setting = info.getSystemSettings()[0];
    assertEquals(MapEntryRestDTOSystemSettingsConstantsString.Key.IS_OWN_VIDEO_MIRROR, setting.getKey());
    assertEquals("true", setting.getValue());
  }

  @Test
  public void bodyAndUuidTravelAsJson() throws Exception {
    FileResourcesApi api = client().createService(FileResourcesApi.class);
    Result<UUID> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> api.createResource(new NameRestDTO("report.txt"), continuation));

    // The body must match exactly, so any extra or null field serialised from NameRestDTO would
    // fail here.
    assertEquals("{\"name\":\"report.txt\"}", requestBodies.get("/api/rs/resources/create"));
    assertEquals("token-42", sessionHeaders.get("/api/rs/resources/create"));
    assertEquals(UUID.fromString(RESOURCE_ID), ResultKt.asSuccess(result).getValue());
  }

  @Test
  public void errorBodyIsParsedIntoHttpError() throws Exception {
    SystemApi api = client().createService(SystemApi.class);
    Result<?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> api.getSystemMediaInfo(continuation));

    // A 403 yields an HttpError whose error object holds the reason parsed from the body.
    assertTrue(result instanceof Result.Failure.HttpError);
    assertNotNull(((Result.Failure.HttpError) result).getError());
    assertEquals("LICENSE_INVALID", ((Result.Failure.HttpError) result).getError().getReason());
  }

  @Test
  public void emptyAnswerIsSuccessWithoutValue() throws Exception {
    SystemApi api = client().createService(SystemApi.class);
    Result<?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> api.confirmSmsSend(new su.nornetia.restapi.model.ConfirmedSmsRestDTO(), continuation));

    // A 204 without content must come back as the Success.Empty singleton.
    assertEquals(Result.Success.Empty.INSTANCE, result);
    assertEquals("token-42", sessionHeaders.get("/api/rs/system/sms-approval"));
  }
}
