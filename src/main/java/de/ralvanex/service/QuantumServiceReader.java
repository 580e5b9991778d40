package de.ralvanex.service;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.ralvanex.model.QuantumCloudService;

import java.io.IOException;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

/**
 * Reads the catalogue of quantum cloud services from the classpath.
 */
@Service
@RequiredArgsConstructor
public class QuantumServiceReader {

    private static final String QUANTUM_CLOUD_SERVICES = "quantum_cloud_services.json";

    private final ObjectMapper objectMapper;

    public List<QuantumCloudService> readQuantumCloudServices() throws IOException {
        return objectMapper.readValue(
                this.getClass().getClassLoader().getResourceAsStream(QUANTUM_CLOUD_SERVICES),
                new TypeReference<List<QuantumCloudService>>() {});
    }
}
