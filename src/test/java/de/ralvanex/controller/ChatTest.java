package de.ralvanex.controller;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.options;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(properties = "openai.api.key=test-key")
@AutoConfigureMockMvc
class ChatTest {

  private static HttpServer server;
  private static String receivedBody;
  private static String receivedAuthorization;

  @Autowired private MockMvc mockMvc;

  @DynamicPropertySource
  static void chatServer(DynamicPropertyRegistry registry) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/v1/chat/completions", exchange -> {
      receivedBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      receivedAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
      byte[] answer = "{\"choices\":[{\"message\":{\"role\":\"assistant\",\"content\":\"Take the hybrid solver.\"}}]}"
          .getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, answer.length);
      exchange.getResponseBody().write(answer);
      exchange.close();
    });
    server.start();
    registry.add("openai.api.url",
        () -> "http://localhost:" + server.getAddress().getPort() + "/v1/chat/completions");
  }

  @AfterAll
  static void stopServer() {
    server.stop(0);
  }

  @Test
  void chatForwardsThePromptAndReturnsTheModelsAnswer() throws Exception {
    mockMvc.perform(get("/api/chat").param("prompt", "Which service for 500 nodes?"))
        .andExpect(status().isOk())
        .andExpect(content().string("Take the hybrid solver."));
    assertThat(receivedBody,
        containsString("\"content\":\"Which service for 500 nodes?\""));
    assertThat(receivedBody, containsString("\"model\":\"gpt-3.5-turbo\""));
    assertEquals("Bearer test-key", receivedAuthorization);
  }

  @Test
  void corsIsOpenForTheFrontendOriginOnly() throws Exception {
    mockMvc.perform(options("/api/chat")
            .header("Origin", "http://localhost:5173")
            .header("Access-Control-Request-Method", "GET"))
        .andExpect(header().string("Access-Control-Allow-Origin", "http://localhost:5173"));
    mockMvc.perform(options("/api/chat")
            .header("Origin", "http://localhost:3000")
            .header("Access-Control-Request-Method", "GET"))
        .andExpect(header().doesNotExist("Access-Control-Allow-Origin"));
  }
}
