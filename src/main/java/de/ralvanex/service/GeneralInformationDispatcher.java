package de.ralvanex.service;

import de.ralvanex.model.GeneralData;

import org.springframework.stereotype.Service;

/**
 * Keeps only the problem type that the user chose, named by the path segment of the request.
 */
@Service
public class GeneralInformationDispatcher {

    /**
     * "routing", "sequencing" or "plainProblem" clears the other two problem types; any other
     * value leaves the data as it came.
     */
    public void dispatchGeneralInformation(GeneralData generalData, String selected) {
        switch (selected) {
            case "routing" -> {
                generalData.setSequencing(null);
                generalData.setPlainProblem(null);
            }
            case "sequencing" -> {
                generalData.setRouting(null);
                generalData.setPlainProblem(null);
            }
            case "plainProblem" -> {
                generalData.setRouting(null);
                generalData.setSequencing(null);
            }
            default -> {
            }
        }
    }
}
