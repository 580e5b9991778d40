package de.ralvanex.service;

import com.google.gson.Gson;

import de.ralvanex.model.QuantumCloudService;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class TempWriterService {

    private final ResourceLoader resourceLoader;

    public void saveSortedServices(List<QuantumCloudService> sorted) throws IOException {
        Gson gson = new Gson();
        // filtered_services.json must exist on the classpath, but its content is only copied and
        // then overwritten.
        Resource resource = resourceLoader.getResource("classpath:filtered_services.json");
        if (!resource.exists()) {
            throw new IllegalArgumentException("Resource not found.");
        }

        // Copy the resource into a temporary file
        Path tempFilePath = Files.createTempFile("tmpFile", ".tmp");
        try (InputStream inputStream = resource.getInputStream()) {
            Files.copy(inputStream, tempFilePath, StandardCopyOption.REPLACE_EXISTING);
        }
        File tempFile = tempFilePath.toFile();
        String path = tempFile.getAbsolutePath(); // get the absolute path of the temp file
        // FileWriter truncates the copied content, so the temporary file ends up holding only the
        // JSON array of services. If toJson throws, the writer is left open.
        Writer writer = new FileWriter(path);
        gson.toJson(sorted.toArray(), writer);
        writer.flush(); //flush data to file
        writer.close(); //close writer
    }
}
