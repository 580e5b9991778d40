/*
 * Spring service that estimates QUBO size for job sequencing: it reads jobs, machines and longest
 * job length from the parameter object and passes them to the shared util.
 */
package de.ralvanex.service.generalstrategy;

import de.ralvanex.model.GeneralProblemParameter;
import de.ralvanex.model.QuboResult;
import de.ralvanex.service.ObjectiveFunctionUtil;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
public class JobSequencingStrategy implements GeneralStrategy {

    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    @Override
    public QuboResult calculate(GeneralProblemParameter gpp, int constraints) {
        // The constraint count goes last, and the util's variable count is handed to the default
        // getQuboResult.
        return getQuboResult(objectiveFunctionUtil.calculateVariablesGeneralJobSequencing(gpp.getJobs(),
                gpp.getMachines(), gpp.getLengthLongestJob(), constraints));
    }
}
