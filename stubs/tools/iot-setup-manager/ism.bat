@echo off
rem Stand-in for the setup manager that the CalmeLia action starts.
echo started %date% %time%>> "%~dp0ism.log"
