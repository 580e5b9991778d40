package de.ralvanex.service;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClient;

/**
 * Sends a prompt to an OpenAI chat-completions endpoint and returns the model's answer.
 */
@Service
public class ChatGptService {

    private final RestClient restClient;
    private final String apiUrl;
    private final String apiKey;
    private final String model;

    public ChatGptService(RestClient.Builder restClientBuilder,
                          @Value("${openai.api.url}") String apiUrl,
                          @Value("${openai.api.key}") String apiKey,
                          @Value("${openai.model}") String model) {
        this.restClient = restClientBuilder.build();
        this.apiUrl = apiUrl;
        this.apiKey = apiKey;
        this.model = model;
    }

    /**
     * Returns choices[0].message.content of the chat completion for the prompt as a user message.
     */
    public String askChatGpt(String prompt) {
        JsonNode response = restClient.post()
                .uri(apiUrl)
                .headers(headers -> headers.setBearerAuth(apiKey))
                .contentType(MediaType.APPLICATION_JSON)
                .body(Map.of("model", model, "messages", List.of(Map.of("role", "user", "content", prompt))))
                .retrieve()
                .body(JsonNode.class);
        return response.path("choices").path(0).path("message").path("content").asText();
    }
}
