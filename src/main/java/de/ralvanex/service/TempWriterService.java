package de.ralvanex.service;

import com.google.gson.Gson;

import de.ralvanex.model.QuantumCloudService;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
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
        // The ranking is written into the classpath's filtered_services.json itself, the file that
        // RangeController reads, so the file must exist on disk.
        Resource resource = resourceLoader.getResource("classpath:filtered_services.json");
        if (!resource.exists()) {
            throw new IllegalArgumentException("Resource not found.");
        }

        String path = resource.getFile().getAbsolutePath();
        // FileWriter truncates the file, so it ends up holding only the JSON array of services. If
        // toJson throws, the writer is left open.
        Writer writer = new FileWriter(path);
        gson.toJson(sorted.toArray(), writer);
        writer.flush(); //flush data to file
        writer.close(); //close writer
    }
}
