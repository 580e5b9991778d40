package de.ralvanex;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebConfig implements WebMvcConfigurer {

    /**
     * Only the mapping is registered, so the CorsRegistry defaults apply for allowed methods and
     * headers.
     */
    @Override
    public void addCorsMappings(CorsRegistry registry) {
        // CORS is opened only for the "/api/chat" path and only for this one origin; other paths and
        // origins get no cross-origin headers, so a frontend served from another host or port must
        // be added here.
        registry.addMapping("/api/chat")
                .allowedOrigins("http://localhost:5173");
    }
}
