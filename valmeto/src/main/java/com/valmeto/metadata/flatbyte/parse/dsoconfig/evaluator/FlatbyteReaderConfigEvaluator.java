/*
 * Validates a FlatbyteReaderConfig and adds any problems as Diagnostic entries to the caller's
 * list, so one run can report several errors instead of stopping at the first. The inherited
 * constraints run first. Then come the checks for the chosen input type (command or file), then
 * the source directory, and last the checks that apply only when the model extension is
 * HDFSFlatbyteExtension. Each error is built by one shared helper that ties it to a single
 * property of the config, and length limits come from the property metadata.
 */
package com.valmeto.metadata.flatbyte.parse.dsoconfig.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.Evaluator;
import com.valmeto.imf.validation.ObjectValidator;
import com.valmeto.imf.validation.UnresolvableEvaluatorException;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.evaluator.ParameterEvaluatorUtils;
import com.valmeto.metadata.flatbyte.common.extension.FlatbyteExtension;
import com.valmeto.metadata.flatbyte.generate.dsoconfig.FlatbyteWriterConfig;
import com.valmeto.metadata.flatbyte.hdfs.extension.HDFSFlatbyteExtension;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.InputType;
import com.valmeto.metadata.flatbyte.parse.dsoconfig.SourceFileType;

import java.util.Collections;
import java.util.List;

/**
 * Holds no instance state; apart from the constant fields, every member it uses is a static
 * helper.
 */
public final class FlatbyteReaderConfigEvaluator
  implements Evaluator
{
  private static final String EMPTY_SOURCE_FILE_CONSTRAINT = "EMPTY_SOURCE_FILE";
  private static final String EMPTY_COMMAND_CONSTRAINT = "EMPTY_COMMAND";
  private static final String SOURCE_FILE_INVALID_PATTERN = "SOURCE_FILE_INVALID_PATTERN";
  private static final String SOURCE_FILE_INVALID_PARAMETER_PATTERN = "SOURCE_FILE_INVALID_PARAMETER_PATTERN";
  private static final String SOURCE_FILE_INVALID_PARAMETER_AND_PROPERTY = "SOURCE_FILE_INVALID_PARAMETER_AND_PROPERTY";
  private static final String SOURCE_DIRECTORY_INVALID_PATTERN = "SOURCE_DIRECTORY_INVALID_PATTERN";
  private static final String SOURCE_DIRECTORY_INVALID_PARAMETER_PATTERN = "SOURCE_DIRECTORY_INVALID_PARAMETER_PATTERN";
  private static final String SOURCE_DIRECTORY_INVALID_PARAMETER_AND_PROPERTY = "SOURCE_DIRECTORY_INVALID_PARAMETER_AND_PROPERTY";
  private static final String EMPTY_CONNECTION_INFO_CONSTRAINT = "EMPTY_CONNECTION_INFO";
  private static final String INVALID_CONNECTION_INFO_TYPE = "INVALID_CONNECTION_INFO_TYPE";
  private static final String EMPTY_CUSTOM_COMPRESSION_CODEC_CONSTRAINT = "EMPTY_CUSTOM_COMPRESSION_CODEC";
  private static final String HDFS_COMPRESSION_FORMAT_CUSTOM = "Custom";
  private static final String FILE_INPUT_TYPE_ONLY = "FILE_INPUT_TYPE_ONLY";
  
  /**
   * The target must be a FlatbyteReaderConfig, because the cast fails for any other type.
   * Diagnostics are only appended to returnDiagnostics, and nothing is removed from it.
   */
  public void evaluateConstraints(Object targetObject, List<Diagnostic> returnDiagnostics, ObjectValidator validationServiceProvider)
    throws UnresolvableEvaluatorException
  {
    FlatbyteReaderConfig readerConfig = (FlatbyteReaderConfig)targetObject;
    
    // Runs the constraints declared for the config's own class first, so their diagnostics come
    // before the ones added below.
    validationServiceProvider.evaluateSuperObject(com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig.ICLASS, 
      readerConfig, returnDiagnostics);
    
    // The container is only used to name the object in messages; a config without a container is
    // named after itself.
    Object container = ValidationUtils.getContainer(readerConfig);
    if (container == null) {
      container = readerConfig;
    }
    if (container == null) {
      return;
    }
    Diagnostic diagnostic;
    // Command input needs a non-blank command and rejects the directory source file type; both
    // errors are attached to SOURCE_FILE_NAME.
    if (readerConfig.getInputType() == com.valmeto.metadata.flatbyte.parse.dsoconfig.InputType.command)
    {
      String command = readerConfig.getCommand();
      // The command is trimmed here, so a value of spaces only, such as "   ", counts as empty.
      if ((command == null) || (command.trim().length() == 0))
      {
        String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.EMPTY_COMMAND, 
          new Object[] { ValidationUtils.getName(container) });
        
        diagnostic = createPropertyDiagnostic(readerConfig, com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig.Properties.SOURCE_FILE_NAME, "EMPTY_COMMAND", message);
        
        returnDiagnostics.add(diagnostic);
      }
      SourceFileType sourceFileType = readerConfig.getSourceFileType();
      if (sourceFileType.equals(SourceFileType.directory))
      {
        String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.INVALID_SOURCE_FILE_TYPE, 
          new Object[] { ValidationUtils.getName(container) });
        
        // This error uses the EMPTY_COMMAND constraint id with the invalid-source-file-type text,
        // so filtering by id groups it with the empty-command error.
        diagnostic = createPropertyDiagnostic(readerConfig, com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig.Properties.SOURCE_FILE_NAME, "EMPTY_COMMAND", message);
        
        returnDiagnostics.add(diagnostic);
      }
    }
    else
    {
      // File input: the file name can be a literal value or a parameter (getSourceFileName$), and
      // at most one of the two may be set.
      String sourceFile = readerConfig.getSourceFileName();
      Parameter parameter = readerConfig.getSourceFileName$();
      IProperty property = FlatbyteReaderConfig.Properties.SOURCE_FILE_NAME;
      if (parameter == null)
      {
        // An empty literal name without a parameter is accepted only for the directory source
        // type. Unlike the command check there is no trim, so "  " is not empty here.
        if (sourceFile.isEmpty())
        {
          if (readerConfig.getSourceFileType() != SourceFileType.directory)
          {
            String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.EMPTY_SOURCE_FILE, 
              new Object[] { ValidationUtils.getName(container) });
            
            diagnostic = createPropertyDiagnostic(readerConfig, property, "EMPTY_SOURCE_FILE", message);
            
            returnDiagnostics.add(diagnostic);
          }
        }
        else if (!validateMaxLength(property, sourceFile))
        {
          String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.SOURCE_FILE_INVALID_PATTERN, 
            new Object[] { Integer.valueOf(property.getMaxLength()) });
          
          diagnostic = createPropertyDiagnostic(readerConfig, property, "SOURCE_FILE_INVALID_PATTERN", message);
          
          returnDiagnostics.add(diagnostic);
        }
      }
      else if (!sourceFile.isEmpty())
      {
        String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.SOURCE_FILE_INVALID_PARAMETER_AND_PROPERTY);
        
        diagnostic = createPropertyDiagnostic(readerConfig, property, "SOURCE_FILE_INVALID_PARAMETER_AND_PROPERTY", message);
        
        returnDiagnostics.add(diagnostic);
      }
      else
      {
        // Only the parameter's default value is length-checked, and a null default skips the
        // check.
        String paramValue = ParameterEvaluatorUtils.getParameterDefaultStringValue(parameter);
        if ((paramValue != null) && (!validateMaxLength(property, paramValue)))
        {
          String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.SOURCE_FILE_INVALID_PARAMETER_PATTERN, 
            new Object[] { Integer.valueOf(property.getMaxLength()) });
          
          diagnostic = createPropertyDiagnostic(readerConfig, property, "SOURCE_FILE_INVALID_PARAMETER_PATTERN", message);
          
          returnDiagnostics.add(diagnostic);
        }
      }
    }
    // The directory is checked for both input types. With no parameter, only its length is
    // checked, so an empty directory passes.
    String sourceDir = readerConfig.getSourceFileDirectory();
    Parameter parameter = readerConfig.getSourceFileDirectory$();
    IProperty property = FlatbyteReaderConfig.Properties.SOURCE_FILE_DIRECTORY;
    if (parameter == null)
    {
      if (!validateMaxLength(property, sourceDir))
      {
        String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.SOURCE_DIRECTORY_INVALID_PATTERN, 
          new Object[] { Integer.valueOf(property.getMaxLength()) });
        
        diagnostic = createPropertyDiagnostic(readerConfig, property, "SOURCE_DIRECTORY_INVALID_PATTERN", message);
        
        returnDiagnostics.add(diagnostic);
      }
    }
    else if (!sourceDir.isEmpty())
    {
      String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.SOURCE_DIRECTORY_INVALID_PARAMETER_AND_PROPERTY);
      
      diagnostic = createPropertyDiagnostic(readerConfig, property, "SOURCE_DIRECTORY_INVALID_PARAMETER_AND_PROPERTY", message);
      
      returnDiagnostics.add(diagnostic);
    }
    else
    {
      String paramValue = ParameterEvaluatorUtils.getParameterDefaultStringValue(parameter);
      if ((paramValue != null) && (!validateMaxLength(property, paramValue)))
      {
        String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.SOURCE_DIRECTORY_INVALID_PARAMETER_PATTERN, 
          new Object[] { Integer.valueOf(property.getMaxLength()) });
        
        diagnostic = createPropertyDiagnostic(readerConfig, property, "SOURCE_DIRECTORY_INVALID_PARAMETER_PATTERN", message);
        
        returnDiagnostics.add(diagnostic);
      }
    }
    // The HDFS checks run only for an HDFSFlatbyteExtension; a null extension already fails the
    // instanceof test.
    FlatbyteExtension flatbyteExtension = readerConfig.getModelExtension();
    if ((flatbyteExtension != null) && ((flatbyteExtension instanceof HDFSFlatbyteExtension)))
    {
      HDFSFlatbyteExtension hdfsFlatbyteExtension = (HDFSFlatbyteExtension)flatbyteExtension;
      ConnectInfo connInfo = hdfsFlatbyteExtension.getConnectInfo();
      // A connection is missing only when all three are absent: the ConnectInfo object, a
      // connection-name parameter, and a non-empty literal connection name. Any one of them is
      // enough.
      if ((connInfo == null) && (hdfsFlatbyteExtension.getConnectionName$() == null) && 
        (hdfsFlatbyteExtension.getConnectionName().equals("")))
      {
        String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.EMPTY_CONNECTION_INFO, 
          new Object[] { ValidationUtils.getName(container) });
        
        diagnostic = createPropertyDiagnostic(readerConfig, com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig.Properties.MODEL_EXTENSION, "EMPTY_CONNECTION_INFO", message);
        
        returnDiagnostics.add(diagnostic);
      }
      else if ((connInfo != null) && 
        (!connInfo.getConnectionType().equals("")) && (!connInfo.getConnectionType().equals("com.valmeto.adapter.hdfs.models.connection.HDFSConnectInfo")))
      {
        // This message is formatted directly instead of being read from the message bundle, so the
        // Locale used elsewhere does not apply to it.
        String message = String.format("Connection for flat file reader should be of type HDFS, but [%s] was found instead.", new Object[] { connInfo.getConnectionType() });
        
        diagnostic = createPropertyDiagnostic(readerConfig, FlatbyteWriterConfig.Properties.MODEL_EXTENSION, 
          "INVALID_CONNECTION_INFO_TYPE", message);
        
        returnDiagnostics.add(diagnostic);
      }
      String compressionFormat = hdfsFlatbyteExtension.getCompressionFormat();
      String compressionCodec = hdfsFlatbyteExtension.getCompressionCodec();
      // "Custom" is matched ignoring case, so "custom" and "CUSTOM" both need a non-blank codec. A
      // null format simply fails the comparison.
      if (("Custom".equalsIgnoreCase(compressionFormat)) && ((compressionCodec == null) || 
        (compressionCodec.trim().length() == 0)))
      {
        String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.EMPTY_CUSTOM_COMPRESSION_CODEC, 
          new Object[] { ValidationUtils.getName(container) });
        
        diagnostic = createPropertyDiagnostic(readerConfig, com.valmeto.metadata.flatbyte.parse.dsoconfig.FlatbyteReaderConfig.Properties.MODEL_EXTENSION, "EMPTY_CUSTOM_COMPRESSION_CODEC", message);
        
        returnDiagnostics.add(diagnostic);
      }
      // Both checks run for every HDFS config whatever was found earlier, so an HDFS config with
      // command input also gets FILE_INPUT_TYPE_ONLY on top of the command errors above.
      validateFFReaderConfig(readerConfig, returnDiagnostics);
      validateSourceFileTypeForHDFS(readerConfig, returnDiagnostics);
    }
  }
  
  /**
   * Returns true when the value fits the limit, and -1 means no limit. A value of exactly the
   * limit passes: with a limit of 5, "abcde" passes and "abcdef" fails.
   */
  private static final boolean validateMaxLength(IProperty property, String propertyValue)
  {
    int maxLength = property.getMaxLength();
    if (maxLength == -1) {
      return true;
    }
    return maxLength >= propertyValue.length();
  }
  
  /**
   * Builds one error rooted at the config, with exactly one property marked as failing, so the
   * problem can be traced to that field.
   */
  private static final Diagnostic createPropertyDiagnostic(FlatbyteReaderConfig config, IProperty property, String id, String message)
  {
    Diagnostic diagnostic = new Diagnostic();
    diagnostic.setRootObject(config);
    diagnostic.addFailureObject(config, Collections.singletonList(property));
    diagnostic.setConstraintId(id);
    diagnostic.addErrorMessage(message);
    return diagnostic;
  }
  
  /**
   * The indirect source file type is reported against SOURCE_FILE_TYPE for HDFS readers, under the
   * EMPTY_COMMAND constraint id.
   */
  private static void validateSourceFileTypeForHDFS(FlatbyteReaderConfig fb, List<Diagnostic> returnDiagnostics)
  {
    if (fb.getSourceFileType() == SourceFileType.indirect)
    {
      String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.NO_INDIRECT_SOURCE_FILE_TYPE_SUPPORT_HDFS, 
        new Object[] { fb.getSourceFileType().name() });
      
      Diagnostic diagnostic = createPropertyDiagnostic(fb, FlatbyteReaderConfig.Properties.SOURCE_FILE_TYPE, 
        "EMPTY_COMMAND", message);
      
      returnDiagnostics.add(diagnostic);
    }
  }
  
  /**
   * HDFS readers accept only file input. Command input is reported against INPUT_TYPE, and the
   * message gets the file name and the input type name as arguments.
   */
  private static void validateFFReaderConfig(FlatbyteReaderConfig fb, List<Diagnostic> returnDiagnostics)
  {
    if (fb.getInputType() == com.valmeto.metadata.flatbyte.parse.dsoconfig.InputType.command)
    {
      String message = FlatbyteparserdsoconfigMsg.getText(FlatbyteparserdsoconfigMsg.FILE_INPUT_TYPE_ONLY, 
        new Object[] { fb.getSourceFileName(), fb.getInputType().name() });
      
      Diagnostic diagnostic = createPropertyDiagnostic(fb, FlatbyteReaderConfig.Properties.INPUT_TYPE, 
        "FILE_INPUT_TYPE_ONLY", message);
      
      returnDiagnostics.add(diagnostic);
    }
  }
}
